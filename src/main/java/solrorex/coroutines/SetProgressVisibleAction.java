package solrorex.coroutines;

import ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail.SolroRexDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail.SolroRexDetailPresenter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Hides the progress indicator whenever it is invoked.
 */
public final class SetProgressVisibleAction extends Lambda implements Function0 {
    public final SolroRexDetailFragment this$0;

    public SetProgressVisibleAction(SolroRexDetailFragment solroRexDetailFragment) {
        super(0);
        this.this$0 = solroRexDetailFragment;
    }

    @Override
    public final Object invoke() {
        SolroRexDetailPresenter presenter = this.this$0.getPresenter();
        // Reading the static field makes sure the presenter class is initialized.
        int flags = SolroRexDetailPresenter.DEFAULT_ID;
        presenter.onDelete(false);
        return Unit.INSTANCE;
    }
}
