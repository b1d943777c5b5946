/*
 * Wraps onVisitsClick as a no-argument click handler for the history tab. Invoking it navigates to
 * the visits list and logs no event.
 */
package ru.fenrania.jaldenia.ui.screens.medicalcard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.navigation.NavigationCommand;

import app.tasks.Screen;

public final class VisitsClick extends FunctionReferenceImpl implements Function0 {
    public VisitsClick(Object obj) {
        super(0, obj, MedicalCardPresenter.class, "onVisitsClick", "onVisitsClick()V", 0);
    }

    @Override
    public final Object invoke() {
        MedicalCardPresenter medicalCardPresenter = (MedicalCardPresenter) this.receiver;
        // The receiver given at construction is cast to MedicalCardPresenter, so any other
        // receiver would throw here.
        medicalCardPresenter.getRouter().navigateTo(new NavigationCommand("VisitsList", Screen.visitsScreen, true));
        return Unit.INSTANCE;
    }
}
