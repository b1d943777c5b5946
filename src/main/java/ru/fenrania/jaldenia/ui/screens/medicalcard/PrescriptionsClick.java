/*
 * Wraps the presenter's onPrescriptionsClick as a no-argument function used as a click handler.
 * Invoking it logs a prescriptions-opened event marked as coming from the medical card, then
 * navigates to the prescriptions list.
 */
package ru.fenrania.jaldenia.ui.screens.medicalcard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.navigation.NavigationCommand;

import ru.fenrania.jaldenia.domain.models.PrescriptionsOpened;
import ru.fenrania.jaldenia.domain.models.PrescriptionsOpenedType;

import app.tasks.Screen;

public final class PrescriptionsClick extends FunctionReferenceImpl implements Function0 {
    public PrescriptionsClick(Object obj) {
        // The receiver must be a MedicalCardPresenter, because invoke casts it and would throw
        // ClassCastException for anything else.
        super(0, obj, MedicalCardPresenter.class, "onPrescriptionsClick", "onPrescriptionsClick()V", 0);
    }

    @Override
    public final Object invoke() {
        MedicalCardPresenter medicalCardPresenter = (MedicalCardPresenter) this.receiver;
        medicalCardPresenter.getAppConfig().logEvent(new PrescriptionsOpened(PrescriptionsOpenedType.MED_CARD));
        medicalCardPresenter.getRouter().navigateTo(new NavigationCommand("PrescriptionsList", Screen.prescriptionsScreen, true));
        return Unit.INSTANCE;
    }
}
