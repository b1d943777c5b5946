/*
 * Opens the clinic branch picker with the presenter's clinic list and, as the selected value, the
 * clinic currently chosen in the request state.
 */
package app.taxdeduction;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailPresenter;

public final class FilialsAction extends Lambda implements Function0 {
    public final TaxDeductionDetailFragment $fragment;

    public FilialsAction(TaxDeductionDetailFragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The presenter is read on each invoke, so the dialog reflects the state at the moment of
        // the tap.
        TaxDeductionDetailPresenter presenter = this.$fragment.getPresenter();
        ((TaxDeductionDetailView) presenter.getViewState()).showFilialsDialog(presenter.clinics, presenter.state.clinic);
        return Unit.INSTANCE;
    }
}
