/*
 * A frame that only stores a millisecond date for its host to read and replace.
 */
package app.picker.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Date picker shown as the first child of a picker dialog's popup container; holds the picked date
 * in milliseconds.
 */
public class DatePickerView extends FrameLayout {
    /**
     * Defaults to the moment of construction. setDate accepts any value without checks.
     */
    private long date = System.currentTimeMillis();

    public DatePickerView(Context context) {
        super(context);
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
