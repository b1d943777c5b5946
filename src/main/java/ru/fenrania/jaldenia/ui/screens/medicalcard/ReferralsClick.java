package ru.fenrania.jaldenia.ui.screens.medicalcard;

import app.util.result.Unit;

import functions.Function0;

import history.DocumentsHistoryScreen;

import internal.FunctionBase;

import app.navigation.NavigationCommand;
import navigation.ScreenIds;

/**
 * Click handler for the referrals tab; the presenter is the receiver passed at construction.
 */
public final class ReferralsClick extends FunctionBase implements Function0 {
    public ReferralsClick(Object obj) {
        super(0, obj, MedicalCardPresenter.class, "onReferralsClick", "onReferralsClick()V", 0);
    }

    @Override
    public final Object invoke() {
        MedicalCardPresenter medicalCardPresenter = (MedicalCardPresenter) this.receiver;
        int value = ScreenIds.value;
        // Navigates with the "Referrals" key; no open event is logged, unlike the analyzes and
        // prescriptions tabs.
        medicalCardPresenter.getRouter().navigateTo(new NavigationCommand("Referrals", DocumentsHistoryScreen.referralsScreen, true));
        return Unit.INSTANCE;
    }
}
