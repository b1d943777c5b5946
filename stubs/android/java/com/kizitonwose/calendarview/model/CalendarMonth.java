// Stands in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView, not served on Maven Central):
// a month and its rows of seven day cells (with the neighbouring months' days filling the rows).
package com.kizitonwose.calendarview.model;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

public final class CalendarMonth {
    public final YearMonth yearMonth;
    public final List<List<CalendarDay>> weekDays;

    /**
     * Builds its own rows: the first row always starts with the previous month's days, and the
     * last row is filled only to its end. The library builds rows from the calendar's inDateStyle
     * and outDateStyle.
     */
    public CalendarMonth(YearMonth yearMonth, DayOfWeek firstDayOfWeek) {
        this.yearMonth = yearMonth;
        this.weekDays = new ArrayList<>();
        LocalDate first = yearMonth.atDay(1);
        int lead = (first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
        LocalDate date = first.minusDays(lead);
        while (!YearMonth.from(date).isAfter(yearMonth)) {
            List<CalendarDay> week = new ArrayList<>(7);
            for (int i = 0; i < 7; i++, date = date.plusDays(1)) {
                YearMonth month = YearMonth.from(date);
                DayOwner owner = month.isBefore(yearMonth) ? DayOwner.PREVIOUS_MONTH
                        : month.isAfter(yearMonth) ? DayOwner.NEXT_MONTH : DayOwner.THIS_MONTH;
                week.add(new CalendarDay(date, owner));
            }
            weekDays.add(week);
        }
    }

    public YearMonth getYearMonth() {
        return yearMonth;
    }

    public List<List<CalendarDay>> getWeekDays() {
        return weekDays;
    }

    public int getYear() {
        return yearMonth.getYear();
    }

    public int getMonth() {
        return yearMonth.getMonthValue();
    }
}
