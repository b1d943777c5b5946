/*
 * Zero-argument action bound to a fragment. Each call fetches the fragment's presenter and calls
 * onDeleteConfirmed(false) on it, returning Unit.
 */
package app.taxdeduction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailPresenter;

public final class ReloadAction extends Lambda implements Function0 {
    public final TaxDeductionDetailFragment fragment;

    @Override
    public final Object invoke() {
        // The presenter is looked up on every call rather than captured, so the action uses
        // whichever presenter the fragment holds at that moment.
        TaxDeductionDetailPresenter presenter = this.fragment.getPresenter();
        int initialValue = TaxDeductionDetailPresenter.INITIAL_VALUE;
        presenter.onDeleteConfirmed(false);
        return Unit.INSTANCE;
    }

    public ReloadAction(TaxDeductionDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
