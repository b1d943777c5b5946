/*
 * Turns a stored birth-date string into display text: showScreenState passes birthDate through
 * INSTANCE, which parses it as a zoned date-time and reformats it with a long year.
 */
package ru.fenrania.jaldenia.ui.screens.profile.edit;

import app.measurement.AppHelpers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BirthdateFormatter extends Lambda<String> implements Function1<String, String> {

    public static final BirthdateFormatter INSTANCE = new BirthdateFormatter();

    public BirthdateFormatter() {
        super(1);
    }

    @Override
    public String invoke(final String it) {
        return AppHelpers.formatLongYearDateTime(AppHelpers.parseZonedDateTime(it));
    }
}
