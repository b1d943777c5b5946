/*
 * Pairs a calendar date with its spaces count; the date must be non-null, and spacesCount is
 * stored without any range check, so zero or negative values pass through.
 */
package ru.fenrania.jaldenia.domain.models;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class AvailableDate {
    private final LocalDate date;
    private final int spacesCount;

    public AvailableDate(LocalDate date, int spacesCount) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.spacesCount = spacesCount;
    }

    public final LocalDate getDate() {
        return this.date;
    }

    public final int getSpacesCount() {
        return this.spacesCount;
    }
}
