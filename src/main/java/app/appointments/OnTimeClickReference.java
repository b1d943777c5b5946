/*
 * Bound reference to the presenter's onTimeClick. It records a newly tapped time slot as the
 * presenter's selectedDate, clearing and redrawing the previous one first, and turns progress on.
 */
package app.appointments;

import app.appointment.TimeSlotSelection;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsPresenter;

public final class OnTimeClickReference extends FunctionReferenceImpl implements Function1 {
    public OnTimeClickReference(Object appointmentsPresenter) {
        super(1, appointmentsPresenter, AppointmentsPresenter.class, "onTimeClick", "onTimeClick(Lru/fenrania/jaldenia/ui/screens/entry/appointments/viewholder/TimeSlotSelection;)V", 0);
    }

    @Override // functions.Function1
    public final Object invoke(Object o) {
        TimeSlotSelection p0 = (TimeSlotSelection) o;
        Intrinsics.checkNotNullParameter(p0, "p0");
        AppointmentsPresenter appointmentsPresenter = (AppointmentsPresenter) this.receiver;
        TimeSlotSelection timeSlotSelection = appointmentsPresenter.selectedDate;
        // Unchecks the previous selection and asks the view to redraw it. On the first tap
        // selectedDate is null, so this step is skipped.
        if (timeSlotSelection != null) {
            timeSlotSelection.timeSlot.isChosen = false;
            appointmentsPresenter.getViewState().updateTimeSlot(timeSlotSelection);
        }
        // Progress is switched on for every tap, including a tap on the same slot.
        appointmentsPresenter.getViewState().showProgress(true);
        // Only the reference is stored; this method does not set isChosen on the new slot.
        appointmentsPresenter.selectedDate = p0;
        return Unit.INSTANCE;
    }
}
