package app.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * The callback is tied to the view lifecycle, so it is removed when the view is destroyed.
 */
public final class BackPressHelper {
    public static final void addBackPressCallback(Fragment fragment, Function0<Unit> function0) {
        androidx.activity.h_2 callback = new androidx.activity.h_2(true) {
            @Override
            public final void a() {
                function0.invoke();
            }
        };
        fragment.requireActivity().getOnBackPressedDispatcher().a(fragment.getViewLifecycleOwner(), callback);
    }
}
