/*
 * Zero-argument callback that opens the ID-type dialog through the presenter's view state. It
 * offers presenter.types with the current customer's docType preselected, or null when there is no
 * customer. It then installs UpdateCaseRefValueAction as the presenter's typeSelectedCallback, so
 * a later selection is written into the customer through updateCase.
 */
package app.editors;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.raldavex.model.OpmuState;

import ru.fenrania.jaldenia.ui.screens.opmu.OpmuFragment;
import ru.fenrania.jaldenia.ui.screens.opmu.OpmuPresenter;

public final class OpmuRefreshAction extends Lambda implements Function0 {
    public final OpmuFragment fragment;

    public OpmuRefreshAction(OpmuFragment opmuFragment) {
        super(0);
        this.fragment = opmuFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        OpmuPresenter presenter = this.fragment.getPresenter();
        OpmuState opmuState = presenter.state;
        ((OpmuView) presenter.getViewState()).showIdTypeDialog(presenter.types,
                opmuState.customer != null ? opmuState.customer.docType : null);
        // Each invoke replaces any earlier callback with a fresh one bound to the same presenter.
        presenter.typeSelectedCallback = new UpdateCaseRefValueAction(presenter);
        return Unit.INSTANCE;
    }
}
