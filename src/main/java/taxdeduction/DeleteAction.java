/*
 * Callback for the delete button that only asks the current view state to show a confirmation
 * dialog; it deletes nothing itself.
 */
package taxdeduction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailFragment;

/** The tax deduction request's delete button: asks to confirm first (the presenter deletes on yes). */
public final class DeleteAction implements Function0<Unit> {
    public final TaxDeductionDetailFragment fragment;

    public DeleteAction(TaxDeductionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // The presenter and its view state are looked up at every click.
        fragment.getPresenter().getViewState().showConfirmDeleteDialog();
        return Unit.INSTANCE;
    }
}
