// Stands in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView, not served on Maven Central):
// one day cell: its date and the month it belongs to.
package com.kizitonwose.calendarview.model;

import java.time.LocalDate;
import java.util.Objects;

public final class CalendarDay {
    public final LocalDate date;
    public final DayOwner owner;

    public CalendarDay(LocalDate date, DayOwner owner) {
        this.date = date;
        this.owner = owner;
    }

    public LocalDate getDate() {
        return date;
    }

    public DayOwner getOwner() {
        return owner;
    }

    public int getDay() {
        return date.getDayOfMonth();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && ((CalendarDay) o).date.equals(date) && ((CalendarDay) o).owner == owner;
    }

    @Override
    public int hashCode() {
        return Objects.hash(date, owner);
    }

    @Override
    public String toString() {
        return "CalendarDay(date=" + date + ", owner=" + owner + ")";
    }
}
