/*
 * Stands in for a reference to the presenter's onAnalyzesClick so the fragment can pass it as a
 * click handler. Invoking it logs an analyses-opened event tagged as coming from the medical card,
 * then navigates to the analyses list.
 */
package ru.fenrania.jaldenia.ui.screens.medicalcard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import history.DocumentsHistoryScreen;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.navigation.NavigationCommand;

import ru.fenrania.jaldenia.domain.models.AnalysesOpened;
import ru.fenrania.jaldenia.domain.models.AnalysesOpenedType;

public final class AnalyzesClick extends FunctionReferenceImpl implements Function0 {
    public AnalyzesClick(Object obj) {
        super(0, obj, MedicalCardPresenter.class, "onAnalyzesClick", "onAnalyzesClick()V", 0);
    }

    @Override
    public final Object invoke() {
        MedicalCardPresenter medicalCardPresenter = (MedicalCardPresenter) this.receiver;
        medicalCardPresenter.getAppConfig().logEvent(new AnalysesOpened(AnalysesOpenedType.MED_CARD));
        // The same true flag is passed by all five medical card click handlers.
        medicalCardPresenter.getRouter().navigateTo(new NavigationCommand("AnalyzesList", DocumentsHistoryScreen.analyzesScreen, true));
        return Unit.INSTANCE;
    }
}
