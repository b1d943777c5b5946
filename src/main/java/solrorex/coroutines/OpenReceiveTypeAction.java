/*
 * Zero-argument callback that opens the dialog for choosing a receive type. It offers every
 * ReceiveType constant, in declaration order, and marks the one currently held in the presenter's
 * uiState as selected.
 */
package solrorex.coroutines;

import ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail.SolroRexDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail.SolroRexDetailPresenter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import ui.taxdeduction.ReceiveType;
import kotlin.collections.ArraysKt;

public final class OpenReceiveTypeAction extends Lambda implements Function0 {
    public final SolroRexDetailFragment this$0;

    public OpenReceiveTypeAction(SolroRexDetailFragment solroRexDetailFragment) {
        super(0);
        this.this$0 = solroRexDetailFragment;
    }

    @Override
    public final Object invoke() {
        // ReceiveType.values() returns a new array on each call, and toList turns it into a list,
        // so each dialog gets its own list of all constants.
        SolroRexDetailPresenter presenter = this.this$0.getPresenter();
        ((SolroRexDetailView) presenter.getViewState()).showReceiveTypeDialog(ArraysKt.toList(ReceiveType.values()), presenter.uiState.receiveType);
        return Unit.INSTANCE;
    }
}
