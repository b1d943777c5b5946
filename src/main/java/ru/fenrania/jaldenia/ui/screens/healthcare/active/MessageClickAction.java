/*
 * Bound to the presenter's onMessageClick, this action logs a message-pressed event through the
 * app config. It then opens the healthcare message screen for the contract's doctor.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.active;

import app.navigation.HealthcareMessageScreen;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.navigation.Router;

import ru.fenrania.jaldenia.domain.models.ContractsMessagePressed;
import ru.fenrania.jaldenia.domain.models.HealthcareActiveData;

import app.navigation.NavigationCommand;

public final class MessageClickAction extends FunctionReferenceImpl implements Function0 {
    public MessageClickAction(Object obj) {
        super(0, obj, HealthcareActivePresenter.class, "onMessageClick", "onMessageClick()V", 0);
    }

    @Override
    public final Object invoke() {
        HealthcareActivePresenter mvp = (HealthcareActivePresenter) this.receiver;
        ContractsMessagePressed model = new ContractsMessagePressed();
        // The event is logged on every tap, before the data check. A tap made before active data
        // loads is therefore recorded but leads nowhere.
        mvp.getAppConfig().logEvent(model);

        HealthcareActiveData activeData = mvp.activeData;
        if (activeData != null) {
            // Only the doctor id is passed to the message screen. For example, a doctor id of 7
            // opens the screen for doctor 7.
            long doctorId = activeData.getDoctorId();
            Router router = mvp.getRouter();
            HealthcareMessageScreen screen = new HealthcareMessageScreen(doctorId);
            router.navigate(new NavigationCommand("HealthcareMessage", screen, true));
        }

        return Unit.INSTANCE;
    }
}
