/*
 * Month-change callback for the appointment date picker fragment. Given the CalendarMonth now
 * reported, it stores that month as the presenter's displayedMonth and pushes updateMonthControls
 * to the view. When the month equals the one already stored, it skips both steps.
 */
package datepicker2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.time.YearMonth;

import java.util.ArrayList;

import ru.fenrania.jaldenia.ui.screens.entry.appointments.datepicker.AppointmentDatePickerPresenter;
import ru.fenrania.jaldenia.ui.screens.entry.appointments.datepicker.AppointmentDatePickerSheetDialogFragment;

import kotlin.Unit;

import com.kizitonwose.calendarview.model.CalendarMonth;

import kotlin.jvm.internal.Intrinsics;

public final class MonthChangeHandler extends Lambda implements Function1 {
    public final AppointmentDatePickerSheetDialogFragment fragment;

    @Override
    public final Object invoke(Object p0) {
        CalendarMonth it = (CalendarMonth) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        AppointmentDatePickerPresenter presenter = this.fragment.getPresenter();
        YearMonth month = it.yearMonth;
        Intrinsics.checkNotNullParameter(month, "month");
        // Repeated reports of the same month cause no state change and no view update.
        if (!Intrinsics.areEqual(presenter.displayedMonth, month)) {
            presenter.displayedMonth = month;
            DatePickerView viewState = presenter.getViewState();
            // The presenter's selectedDateList is passed as the month list, together with the
            // newly stored month.
            ArrayList selectedDateList = presenter.selectedDateList;
            YearMonth yearMonth = presenter.displayedMonth;
            // This check cannot fail, since displayedMonth was just set from a non-null month.
            Intrinsics.checkNotNull(yearMonth);
            viewState.updateMonthControls(selectedDateList, yearMonth);
        }
        return Unit.INSTANCE;
    }

    public MonthChangeHandler(AppointmentDatePickerSheetDialogFragment appointmentDatePickerSheetDialogFragment) {
        super(1);
        this.fragment = appointmentDatePickerSheetDialogFragment;
    }
}
