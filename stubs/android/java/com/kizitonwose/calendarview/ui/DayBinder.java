// Stands in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView, not served on Maven Central):
// makes the container for a day view and fills it for a day.
package com.kizitonwose.calendarview.ui;

import android.view.View;

import com.kizitonwose.calendarview.model.CalendarDay;

public interface DayBinder<T extends ViewContainer> {
    T create(View view);

    void bind(T container, CalendarDay day);
}
