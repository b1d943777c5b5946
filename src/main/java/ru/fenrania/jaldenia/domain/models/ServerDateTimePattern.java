/*
 * Format patterns for server dates: a date only, or a timestamp whose offset uses pattern letter X
 * or ZZ.
 */
package ru.fenrania.jaldenia.domain.models;

public enum ServerDateTimePattern {
    ONLY_DATE("yyyy-MM-dd"),
    TIME_ZERO_TIMEZONE("yyyy-MM-dd'T'HH:mm:ssX"),
    TIME_WITH_TIMEZONE("yyyy-MM-dd'T'HH:mm:ssZZ");

    private final String pattern;

    ServerDateTimePattern(final String pattern) {
        this.pattern = pattern;
    }

    public final String getPattern() {
        return this.pattern;
    }
}
