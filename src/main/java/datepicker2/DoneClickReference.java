/*
 * Bound function reference to an AppointmentDatePickerPresenter's onDoneClick: calling it closes
 * the dialog and then reports the selected dates to the presenter's onDatesChanged callback, if
 * one is set.
 */
package datepicker2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import ru.fenrania.jaldenia.ui.screens.entry.appointments.datepicker.AppointmentDatePickerPresenter;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class DoneClickReference extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        AppointmentDatePickerPresenter appointmentDatePickerPresenter = (AppointmentDatePickerPresenter) this.receiver;
        appointmentDatePickerPresenter.getViewState().closeDialog();
        Function1 function1 = appointmentDatePickerPresenter.onDatesChanged;
        if (function1 != null) {
            // toList hands over a new list, so later changes to selectedDates do not alter what
            // the callback received; with no callback the dialog just closes.
            function1.invoke(CollectionsKt.toList(appointmentDatePickerPresenter.selectedDates));
        }
        return Unit.INSTANCE;
    }

    public DoneClickReference(Object obj) {
        super(0, obj, AppointmentDatePickerPresenter.class, "onDoneClick", "onDoneClick()V", 0);
    }
}
