/*
 * Holds the state of the presenter's displayAppointments coroutine across its one suspension
 * point. On resumption it hands itself back to AppointmentsPresenter.showAppointments, which reads
 * its saved presenter, label and result to continue from where it stopped.
 */
package app.appointments;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsPresenter;

@DebugMetadata(c = "ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsPresenter", f = "AppointmentsPresenter.kt", l = {137}, m = "displayAppointments")
public final class DisplayAppointmentsContinuation extends ContinuationImpl {
    public AppointmentsPresenter currentPresenter;
    // Value the awaited call resumed with, stored for showAppointments to read after resumption.
    public Object result;
    public AppointmentsPresenter savedPresenter;
    public int state;
    public final AppointmentsPresenter presenter;

    public DisplayAppointmentsContinuation(AppointmentsPresenter appointmentsPresenter, Continuation<? super DisplayAppointmentsContinuation> continuation) {
        super((Continuation) continuation);
        this.presenter = appointmentsPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state marks this call as a resumption, so showAppointments can
        // tell it apart from a fresh call that merely passes a continuation.
        this.state |= Integer.MIN_VALUE;
        return AppointmentsPresenter.showAppointments(this.presenter, null, null, this);
    }
}
