package solrorex.coroutines;

import android.view.View;

import ru.fenrania.jaldenia.ui.common.views.OutlinedInput;
import ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail.SolroRexDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.terminate.detail.TerminateContractDetailFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * A single Runnable serves three screens so that each screen needs no class of its own; kind picks
 * the branch.
 */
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
        // Every branch only requests focus on the input; the companion reads have no effect beyond
        // class loading.
        switch (this.kind) {
            // Kind 1 (ZenlaLia) is in FocusRequestRunnablePending until its screen is built.
            case 0:
                View view = this.input;
                SolroRexDetailFragment.Companion companion = SolroRexDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(view, "$it");
                view.requestFocus();
                return;
            default:
                View view3 = this.input;
                TerminateContractDetailFragment.Companion companion3 = TerminateContractDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(view3, "$it");
                view3.requestFocus();
                return;
        }
    }
}
