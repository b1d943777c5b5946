/*
 * Bound function reference to an AppointmentDatePickerPresenter's onClearClick: calling it empties
 * the presenter's selected dates and asks the view to redraw every day.
 */
package datepicker2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import ru.fenrania.jaldenia.ui.screens.entry.appointments.datepicker.AppointmentDatePickerPresenter;

import kotlin.Unit;

public final class ClearClickReference extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        AppointmentDatePickerPresenter appointmentDatePickerPresenter = (AppointmentDatePickerPresenter) this.receiver;
        // The set is cleared before the redraw, so the refreshed days read an empty selection.
        appointmentDatePickerPresenter.selectedDates.clear();
        appointmentDatePickerPresenter.getViewState().updateAllDaysSelection();
        return Unit.INSTANCE;
    }

    public ClearClickReference(Object obj) {
        super(0, obj, AppointmentDatePickerPresenter.class, "onClearClick", "onClearClick()V", 0);
    }
}
