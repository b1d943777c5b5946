/*
 * Bound reference to the presenter's onDateFilterClick. It asks the view to show the cached
 * available dates with the filter's current selection marked.
 */
package app.appointments;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import ru.fenrania.jaldenia.domain.models.AvailableDate;
import ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsPresenter;

public final class OnDateFilterClickReference extends FunctionReferenceImpl implements Function0 {
    public OnDateFilterClickReference(Object appointmentsPresenter) {
        super(0, appointmentsPresenter, AppointmentsPresenter.class, "onDateFilterClick", "onDateFilterClick()V", 0);
    }

    @Override // functions.Function0
    public final Object invoke() {
        List<AvailableDate> availableDates;
        AppointmentsPresenter appointmentsPresenter = (AppointmentsPresenter) this.receiver;
        AppointmentsView viewState = appointmentsPresenter.getViewState();
        // May be null, for example after ClearPendingBookingLambda has run, and is passed through
        // as is.
        availableDates = appointmentsPresenter.availableDates;
        // Passes the filter's selectedDates so the view can mark the dates already chosen.
        viewState.showAvailableDates(availableDates, appointmentsPresenter.getDefaultFilter().selectedDates);
        return Unit.INSTANCE;
    }
}
