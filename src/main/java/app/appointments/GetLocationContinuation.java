/*
 * Holds the state of the presenter's getLocation coroutine, which has two suspension points. On
 * resumption it passes itself back to AppointmentsPresenter.getUserLocation. That method uses
 * state to pick the point to continue from and reads the saved presenter and result.
 */
package app.appointments;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsPresenter;

@DebugMetadata(c = "ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsPresenter", f = "AppointmentsPresenter.kt", l = {167, 171}, m = "getLocation")
public final class GetLocationContinuation extends ContinuationImpl {
    public Object result;
    public AppointmentsPresenter savedPresenter;
    public int state;
    public final AppointmentsPresenter presenter;

    public GetLocationContinuation(AppointmentsPresenter appointmentsPresenter, Continuation<? super GetLocationContinuation> continuation) {
        super((Continuation) continuation);
        this.presenter = appointmentsPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, as opposed to a fresh call carrying a continuation; the
        // lower bits keep the label.
        this.state |= Integer.MIN_VALUE;
        return AppointmentsPresenter.getUserLocation(this.presenter, this);
    }
}
