/*
 * Runnable that calls requestFocus on one OutlinedInput when it runs. Its three branches do the
 * same work: each reads one detail fragment's Companion object, checks that the input is not null
 * and requests focus. kind only picks the branch, and any value other than 0 or 1 falls to the
 * default branch.
 */
package solrorex.coroutines;

import android.view.View;

import ru.fenrania.jaldenia.ui.common.views.OutlinedInput;
import ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail.SolroRexDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.terminate.detail.TerminateContractDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FocusRequestRunnable implements Runnable {
    // Selects which screen's input requests the focus.
    public final int kind;
    public final OutlinedInput input;

    public FocusRequestRunnable(OutlinedInput input, int kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                View view = this.input;
                SolroRexDetailFragment.Companion companion = SolroRexDetailFragment.Companion;
                // Throws at once if the input is null, so a missing view fails here rather than
                // inside requestFocus.
                Intrinsics.checkNotNullParameter(view, "$it");
                view.requestFocus();
                return;
            case 1:
                View view2 = this.input;
                ZenlaLiaDetailFragment.Companion companion2 = ZenlaLiaDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(view2, "$it");
                view2.requestFocus();
                return;
            // Reached for kind 2 and for every other value besides 0 and 1.
            default:
                View view3 = this.input;
                TerminateContractDetailFragment.Companion companion3 = TerminateContractDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(view3, "$it");
                view3.requestFocus();
                return;
        }
    }
}
