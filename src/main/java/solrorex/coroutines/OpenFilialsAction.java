/*
 * Zero-argument callback that asks the view to show the branch-choice dialog. It passes the
 * presenter's clinics list together with the clinic currently chosen in uiState.
 */
package solrorex.coroutines;

import ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail.SolroRexDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail.SolroRexDetailPresenter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class OpenFilialsAction extends Lambda implements Function0 {
    public final SolroRexDetailFragment this$0;

    public OpenFilialsAction(SolroRexDetailFragment solroRexDetailFragment) {
        super(0);
        this.this$0 = solroRexDetailFragment;
    }

    @Override
    public final Object invoke() {
        // The clinics list goes to the view state as the same reference, so the queued command
        // sees any later change to presenter.clinics.
        SolroRexDetailPresenter presenter = this.this$0.getPresenter();
        ((SolroRexDetailView) presenter.getViewState()).showFilialsDialog(presenter.clinics, presenter.uiState.clinic);
        return Unit.INSTANCE;
    }
}
