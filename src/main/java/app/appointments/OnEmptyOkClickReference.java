/*
 * Bound reference to the presenter's onEmptyOkClick: leaves the appointments screen through the
 * router's exit.
 */
package app.appointments;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsPresenter;

public final class OnEmptyOkClickReference extends FunctionReferenceImpl implements Function0 {
    public OnEmptyOkClickReference(Object appointmentsPresenter) {
        super(0, appointmentsPresenter, AppointmentsPresenter.class, "onEmptyOkClick", "onEmptyOkClick()V", 0);
    }

    @Override // functions.Function0
    public final Object invoke() {
        ((AppointmentsPresenter) this.receiver).getRouter().exit();
        return Unit.INSTANCE;
    }
}
