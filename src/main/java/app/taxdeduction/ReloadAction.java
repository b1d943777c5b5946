package app.taxdeduction;

import function.Function0;
import internal.LambdaBase;
import app.util.result.Unit;
import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailPresenter;

/**
 * Retry action that reloads by calling onDeleteConfirmed(false) on the fragment's presenter.
 */
public final class ReloadAction extends LambdaBase implements Function0 {
    public final TaxDeductionDetailFragment fragment;

    @Override
    public final Object invoke() {
        TaxDeductionDetailPresenter presenter = this.fragment.getPresenter();
        // This read has no effect on the result; it is kept alongside the access to the presenter.
        int initialValue = TaxDeductionDetailPresenter.INITIAL_VALUE;
        presenter.onDeleteConfirmed(false);
        return Unit.INSTANCE;
    }

    public ReloadAction(TaxDeductionDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
