package datepicker;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

import ru.fenrania.jaldenia.ui.screens.auth.views.DatePickerEditText;

/**
 * Written from its caller (a DatePickerEditText's date dialog): the picked date becomes the field's
 * date (the dialog opens on it next time) and its text, "dd.MM.yyyy", and goes to the field's
 * onDatePickedListener.
 */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final DatePickerEditText field;

    public DatePickerListener(DatePickerEditText field) {
        this.field = field;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        field.year = year;
        field.month = month;
        field.day = dayOfMonth;
        field.setText(String.format(Locale.ROOT, "%02d.%02d.%04d", dayOfMonth, month + 1, year));
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(year, month, dayOfMonth);
        if (field.onDatePickedListener != null) {
            field.onDatePickedListener.invoke(date);
        }
    }
}
