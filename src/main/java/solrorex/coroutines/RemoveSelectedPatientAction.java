/*
 * Callback that opens the patient-selection dialog, leaving out the patient who is already chosen.
 * If no patient is set in uiState it does nothing. Otherwise it copies the presenter's users into
 * a mutable list and removes the entries that match the selected patient by pid. It then passes
 * the remaining list to the view.
 */
package solrorex.coroutines;


import java.util.List;

import app.epass.async.SolroRexPredicate;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail.SolroRexDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail.SolroRexDetailPresenter;
import ui.taxdeduction.UiTaxDeductionUser;

public final class RemoveSelectedPatientAction extends Lambda implements Function0 {
    public final SolroRexDetailFragment this$0;

    public RemoveSelectedPatientAction(SolroRexDetailFragment solroRexDetailFragment) {
        super(0);
        this.this$0 = solroRexDetailFragment;
    }

    @Override
    public final Object invoke() {
        SolroRexDetailPresenter presenter = this.this$0.getPresenter();
        UiTaxDeductionUser patient = presenter.uiState.patient;
        // With no current patient, no dialog is shown at all; the full list is not offered
        // instead.
        if (patient != null) {
            // Offers every patient except the one already selected.
            List remaining = CollectionsKt.toMutableList(presenter.users);
            PatientMatchPredicate predicate = new PatientMatchPredicate(patient);
            // Removal is by pid equality through PatientMatchPredicate, so every entry that shares
            // the selected pid is dropped, not just the first one.
            remaining.removeIf(new SolroRexPredicate(predicate, 1));
            ((SolroRexDetailView) presenter.getViewState()).showSelectPatientDialog(remaining);
        }
        return Unit.INSTANCE;
    }
}
