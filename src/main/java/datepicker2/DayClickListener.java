/*
 * Click handler for one day cell that holds the flags computed when the cell was bound and
 * forwards the day's date to the binder's onDayClick only when the day may be chosen or is already
 * selected.
 */
package datepicker2;

import android.view.View;

import com.kizitonwose.calendarview.model.CalendarDay;

import kotlin.jvm.internal.Intrinsics;

public final class DayClickListener implements View.OnClickListener {
    public final boolean available;
    public final int spacesCount;
    public final boolean selected;
    public final DatePickerDayBinder adapter;
    public final CalendarDay day;

    @Override
    public final void onClick(View view) {
        boolean available = this.available;
        int spacesCount = this.spacesCount;
        boolean selected = this.selected;
        DatePickerDayBinder binder = this.adapter;
        CalendarDay day = this.day;
        Intrinsics.checkNotNullParameter(binder, "this$0");
        Intrinsics.checkNotNullParameter(day, "$day");
        // A selected day passes even with 0 spaces or when unavailable, while an available
        // unselected day with 0 spaces ignores the click.
        if ((available && spacesCount > 0) || selected) {
            binder.onDayClick.invoke(day.date);
        }
    }
    
    public DayClickListener(boolean available, int spacesCount, boolean selected, DatePickerDayBinder datePickerDayBinder, CalendarDay calendarDay) {
        this.available = available;
        this.spacesCount = spacesCount;
        this.selected = selected;
        this.adapter = datePickerDayBinder;
        this.day = calendarDay;
    }
}
