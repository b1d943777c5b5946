/*
 * Reacts to a patient picked in a patient form. It updates the detail presenter's state with that
 * user, then starts a UI coroutine on the same presenter for the pick. Dismissing does nothing.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail;

import app.ext.CoroutinesExtKt;

import app.patientform.PatientPickListener;

import solrorex.coroutines.PatientSelectedCoroutine;

import solrorex.coroutines.SetPatientUpdate;

import ui.taxdeduction.UiTaxDeductionUser;

public final class DetailActionListener implements PatientPickListener {
    public final SolroRexDetailFragment fragment;

    public DetailActionListener(SolroRexDetailFragment solroRexDetailFragment) {
        this.fragment = solroRexDetailFragment;
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onPatientPicked(UiTaxDeductionUser user) {
        SolroRexDetailPresenter presenter = this.fragment.getPresenter();
        // The state is set before the coroutine is launched on the same presenter.
        presenter.updateState(new SetPatientUpdate(user));
        CoroutinesExtKt.launchUI(presenter, new PatientSelectedCoroutine(presenter, null));
    }
}
