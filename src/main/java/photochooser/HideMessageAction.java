/*
 * Opens the app's settings screen through the given fragment's context, and does nothing if the
 * fragment has no context. It serves as the settings-button action of the permanently-denied
 * permission alert.
 */
package photochooser;

import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.ContextExtensionsKt;

public final class HideMessageAction extends Lambda implements Function0 {
    public final Fragment fragment;

    public HideMessageAction(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    public final Object invoke() {
        Context context = this.fragment.getContext();
        if (context != null) {
            ContextExtensionsKt.openAppSettings(context);
        }
        return Unit.INSTANCE;
    }
}
