/*
 * Wraps the presenter's onReferralsClick as a no-argument click handler. It only navigates to the
 * referrals screen and, unlike the analyses and prescriptions handlers, logs no event.
 */
package ru.fenrania.jaldenia.ui.screens.medicalcard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import history.DocumentsHistoryScreen;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.navigation.NavigationCommand;

public final class ReferralsClick extends FunctionReferenceImpl implements Function0 {
    public ReferralsClick(Object obj) {
        super(0, obj, MedicalCardPresenter.class, "onReferralsClick", "onReferralsClick()V", 0);
    }

    @Override
    public final Object invoke() {
        // The receiver is cast here, so it must be the MedicalCardPresenter given at construction.
        MedicalCardPresenter medicalCardPresenter = (MedicalCardPresenter) this.receiver;
        medicalCardPresenter.getRouter().navigateTo(new NavigationCommand("Referrals", DocumentsHistoryScreen.referralsScreen, true));
        return Unit.INSTANCE;
    }
}
