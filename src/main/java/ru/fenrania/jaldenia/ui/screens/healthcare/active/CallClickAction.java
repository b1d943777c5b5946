/*
 * Bound to the presenter's onCallClick, this action asks the presenter's view to start a phone
 * call to the contract manager.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.active;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import ru.fenrania.jaldenia.domain.models.HealthcareActiveData;

public final class CallClickAction extends FunctionReferenceImpl implements Function0 {
    public CallClickAction(Object obj) {
        super(0, obj, HealthcareActivePresenter.class, "onCallClick", "onCallClick()V", 0);
    }

    @Override
    public final Object invoke() {
        HealthcareActivePresenter mvp = (HealthcareActivePresenter) this.receiver;

        HealthcareActiveData activeData = mvp.activeData;
        // Nothing happens until active data has loaded. Data without a manager phone is skipped
        // too, so the view is never asked to dial null.
        if (activeData != null) {
            String managerPhone = activeData.getManagerPhone();
            if (managerPhone != null) {
                mvp.getViewState().showCallActivity(managerPhone);
            }
        }
        return Unit.INSTANCE;
    }
}
