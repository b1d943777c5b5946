/*
 * Ties a platform DatePickerDialog to one DatePickerEditText; onDateSet updates the field's state
 * before its text and listener, so the listener sees the field already updated.
 */
package datepicker;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import dates.DigitDatesKt;
import ru.fenrania.jaldenia.ui.screens.auth.views.DatePickerEditText;

/**
 * The date picker of a DatePickerEditText (ClickDispatcher case 14): the picked day becomes the
 * field's day, month and year (the picker opens on them next time), its text, and goes to the
 * field's onDatePickedListener.
 */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final DatePickerEditText field;

    public DatePickerListener(DatePickerEditText field) {
        this.field = field;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        field.year = year;
        field.month = month;
        field.day = dayOfMonth;
        Calendar picked = Calendar.getInstance();
        // clear leaves every time field at zero, so the Calendar passed on holds midnight of the
        // picked day.
        picked.clear();
        picked.set(year, month, dayOfMonth);
        // The picker's month is 0-based, so May arrives as 4 and LocalDate.of needs month + 1.
        field.setText(DigitDatesKt.formatDigitDate(java.time.LocalDate.of(year, month + 1, dayOfMonth)));
        if (field.getOnDatePickedListener() != null) {
            field.getOnDatePickedListener().invoke(picked);
        }
    }
}
