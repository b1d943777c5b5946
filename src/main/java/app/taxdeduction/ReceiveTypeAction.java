/*
 * Opens the receive type picker with every ReceiveType constant, in the declaration order that
 * values() returns, and with the receive type now in the request state as the current selection.
 */
package app.taxdeduction;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ui.taxdeduction.ReceiveType;
import kotlin.collections.ArraysKt;

import kotlin.Unit;
import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailPresenter;

public final class ReceiveTypeAction extends Lambda implements Function0 {
    public final TaxDeductionDetailFragment $fragment;

    public ReceiveTypeAction(TaxDeductionDetailFragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The presenter is fetched on each tap, so the selection passed reflects the latest state.
        TaxDeductionDetailPresenter presenter = this.$fragment.getPresenter();
        ((TaxDeductionDetailView) presenter.getViewState()).showReceiveTypeDialog(ArraysKt.toList(ReceiveType.values()), presenter.state.receiveType);
        return Unit.INSTANCE;
    }
}
