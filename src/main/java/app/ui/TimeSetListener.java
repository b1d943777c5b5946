/*
 * Forwards the time picked in a TimePickerDialog to a two-argument callback.
 */
package app.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import kotlin.jvm.functions.Function2;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final Function2 onTimeChange;

    public TimeSetListener(Function2 binaryFunction) {
        this.onTimeChange = binaryFunction;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        Function2 binaryFunction = this.onTimeChange;
        // hour is the hour of day, from 0 to 23, even when the dialog shows 12-hour time, and
        // minute runs from 0 to 59.
        binaryFunction.invoke(hour, minute);
    }
}
