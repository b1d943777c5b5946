/*
 * Receives a patient chosen in a picker and appends it to the patient list in the detail
 * presenter's state, sending the result as a SetPatientsUpdate.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail;

import java.util.List;

import app.patientform.PatientPickListener;

import app.taxdeduction.SetPatientsUpdate;

import ui.taxdeduction.UiTaxDeductionUser;

import kotlin.collections.CollectionsKt;

public final class PatientAddListener implements PatientPickListener {
    public final TaxDeductionDetailFragment fragment;

    public PatientAddListener(TaxDeductionDetailFragment taxDeductionDetailFragment) {
        this.fragment = taxDeductionDetailFragment;
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onPatientPicked(UiTaxDeductionUser uiTaxDeductionUser) {
        TaxDeductionDetailPresenter presenter = fragment.getPresenter();
        // Works on a copy so the current state's list is not changed in place. No duplicate check
        // is made, so picking the same patient twice lists that patient twice.
        List list = CollectionsKt.toMutableList(presenter.state.patients);
        list.add(uiTaxDeductionUser);
        presenter.updateState(new SetPatientsUpdate(list));
    }
}
