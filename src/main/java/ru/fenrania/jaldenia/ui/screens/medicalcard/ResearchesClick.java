/*
 * Wraps onResearchesClick as a no-argument click handler. Invoking it navigates to the research
 * list screen from SimpleScreenFactory and logs nothing.
 */
package ru.fenrania.jaldenia.ui.screens.medicalcard;

import kotlin.Unit;

import app.navigation.SimpleScreenFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.navigation.NavigationCommand;

public final class ResearchesClick extends FunctionReferenceImpl implements Function0 {
    public ResearchesClick(Object obj) {
        super(0, obj, MedicalCardPresenter.class, "onResearchesClick", "onResearchesClick()V", 0);
    }

    @Override
    public final Object invoke() {
        MedicalCardPresenter medicalCardPresenter = (MedicalCardPresenter) this.receiver;
        medicalCardPresenter.getRouter().navigateTo(new NavigationCommand("ResearchesList", SimpleScreenFactory.researchesScreen, true));
        // Unit is returned because Function0 must yield a value, even though the handler has no
        // result.
        return Unit.INSTANCE;
    }
}
