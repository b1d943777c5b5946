package app.appointments;

import app.util.result.Unit;

import functions.Function0;

import lambdas.FunctionBase;

import ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsPresenter;

/**
 * Bound reference to onEmptyOkClick; confirming the empty state closes the screen.
 */
public final class OnEmptyOkClickReference extends FunctionBase implements Function0 {
    public OnEmptyOkClickReference(Object appointmentsPresenter) {
        super(0, appointmentsPresenter, AppointmentsPresenter.class, "onEmptyOkClick", "onEmptyOkClick()V", 0);
    }

    @Override // functions.Function0
    public final Object invoke() {
        ((AppointmentsPresenter) this.receiver).getRouter().exit();
        return Unit.INSTANCE;
    }
}
