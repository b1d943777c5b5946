/*
 * One schedule day with a count and a duration. Gson reads the date through
 * IsoLocalDateDeserializer, while count and duration come from JSON keys equal to their field
 * names.
 */
package ru.fenrania.jaldenia.domain.models;

import com.google.gson.annotations.JsonAdapter;

import java.time.LocalDate;

import ru.fenrania.jaldenia.domain.ext.IsoLocalDateDeserializer;

public final class SchedulerDay {

    @JsonAdapter(IsoLocalDateDeserializer.class)
    private final LocalDate day;

    private final int count;

    private final int duration;

    public SchedulerDay(final LocalDate day, final int count, final int duration) {
        this.day = day;
        this.count = count;
        this.duration = duration;
    }

    public final int getCount() {
        return this.count;
    }

    public final LocalDate getDay() {
        return this.day;
    }

    public final int getDuration() {
        return this.duration;
    }

    /**
     * Keeps only day and count; the duration is not carried into the AvailableDate.
     */
    public final AvailableDate toAvailableDate() {
        return new AvailableDate(this.day, this.count);
    }
}
