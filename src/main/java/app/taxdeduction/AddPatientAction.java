/*
 * Builds the list offered by the add-patient dialog. It gathers the ids of patients already in the
 * request state, copies the presenter's users, and removes entries with a filter built from those
 * ids. It then appends an all-blank placeholder user and passes the list, along with the user
 * options, to the view.
 */
package app.taxdeduction;


import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.norrora.NegatablePredicate;
import kotlin.Unit;
import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailPresenter;
import ui.taxdeduction.UiTaxDeductionUser;
import kotlin.collections.CollectionsKt;

public final class AddPatientAction extends Lambda implements Function0 {
    public final TaxDeductionDetailFragment $fragment;

    public AddPatientAction(TaxDeductionDetailFragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        TaxDeductionDetailPresenter presenter = this.$fragment.getPresenter();
        Iterable selectedPatients = presenter.state.patients;
        // collectionSizeOrDefault uses the source size when it is a Collection and 10 otherwise;
        // the number only sets the initial capacity.
        ArrayList patientIdList = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedPatients, 10));
        for (UiTaxDeductionUser patient : (Iterable<UiTaxDeductionUser>) selectedPatients) {
            patientIdList.add(patient.pid);
        }
        // Duplicate pids collapse to a single entry.
        Set patientIds = CollectionsKt.toSet(patientIdList);
        // toMutableList works on a copy, so removing entries leaves presenter.users unchanged.
        List patients = CollectionsKt.toMutableList(presenter.users);
        patients.removeIf(new NegatablePredicate(new SelectedPatientFilter(patientIds), 2));
        ((ArrayList) patients).add(new UiTaxDeductionUser("", "", null, null, "", null, "", null));
        ((TaxDeductionDetailView) presenter.getViewState()).showAddPatientDialog(patients, presenter.userOptions);
        return Unit.INSTANCE;
    }
}
