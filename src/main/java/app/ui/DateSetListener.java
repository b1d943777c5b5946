/*
 * Forwards the date picked in a DatePickerDialog to a three-argument callback as year, month and
 * day.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import fd.Function3;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Function3 onDateChange;

    public DateSetListener(Function3 function3) {
        this.onDateChange = function3;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Function3 function3 = this.onDateChange;
        // DatePickerDialog reports month zero-based, so January arrives as 0, and it is passed on
        // unchanged.
        function3.invoke(year, month, dayOfMonth);
    }
}
