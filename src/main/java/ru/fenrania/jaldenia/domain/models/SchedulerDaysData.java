/*
 * Holds the list of SchedulerDay entries exactly as passed to the constructor, without copying it.
 */
package ru.fenrania.jaldenia.domain.models;

import java.util.List;

public final class SchedulerDaysData {

    private final List<SchedulerDay> days;

    public SchedulerDaysData(final List<SchedulerDay> days) {
        this.days = days;
    }

    public final List<SchedulerDay> getDays() {
        return this.days;
    }
}
