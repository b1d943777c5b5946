/*
 * Registers an enabled back-press handler for a fragment that runs the given function.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class BackPressHelper {
    public static final void addBackPressCallback(Fragment fragment, Function0<Unit> function0) {
        androidx.activity.OnBackPressedCallback callback = new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                function0.invoke();
            }
        };
        // Bound to the view lifecycle owner, so it must be called while the fragment's view
        // exists; the dispatcher removes the callback when that view is destroyed.
        fragment.requireActivity().getOnBackPressedDispatcher().addCallback(fragment.getViewLifecycleOwner(), callback);
    }
}
