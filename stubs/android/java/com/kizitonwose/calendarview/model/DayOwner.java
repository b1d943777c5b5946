// Stands in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView, not served on Maven Central):
// which month a day cell belongs to.
package com.kizitonwose.calendarview.model;

public enum DayOwner {
    PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH
}
