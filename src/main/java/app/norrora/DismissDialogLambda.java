/*
 * Runs the fragment's close action: asks the fragment's listener to show its empty state, then
 * dismisses the fragment's dialog; each step is skipped when its target is null.
 */
package app.norrora;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DismissDialogLambda extends Lambda implements Function0 {
    public final NorroRaDialogFragment fragment;

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if the listener is set to anything other than a
        // NorroRaView.
        NorroRaView norroRaView = (NorroRaView) this.fragment.listener;
        if (norroRaView != null) {
            norroRaView.showEmptyState();
        }
        Dialog dialog = this.fragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    public DismissDialogLambda(NorroRaDialogFragment norroRaDialogFragment) {
        super(0);
        this.fragment = norroRaDialogFragment;
    }
}
