/*
 * Handles choosing the payer in the patient picker. The chosen user is stored in the detail
 * presenter's state as the payer through a PayerUpdate. An OnPayerSelectedContinuation is then
 * launched on the presenter through launchUI, and this coroutine is created only after the payer
 * update has been applied.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail;

import app.ext.CoroutinesExtKt;

import app.patientform.PatientPickListener;

import app.taxdeduction.OnPayerSelectedContinuation;
import app.taxdeduction.PayerUpdate;

import ui.taxdeduction.UiTaxDeductionUser;

public final class SubmitListener implements PatientPickListener {
    public final TaxDeductionDetailFragment fragment;

    public SubmitListener(TaxDeductionDetailFragment taxDeductionDetailFragment) {
        this.fragment = taxDeductionDetailFragment;
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onPatientPicked(UiTaxDeductionUser uiTaxDeductionUser) {
        TaxDeductionDetailPresenter presenter = fragment.getPresenter();
        presenter.updateState(new PayerUpdate(uiTaxDeductionUser));
        CoroutinesExtKt.launchUI(presenter, new OnPayerSelectedContinuation(presenter, null));
    }
}
