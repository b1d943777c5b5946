/*
 * Formats the document issue date for display: showScreenState passes docDate through INSTANCE,
 * which parses it as a zoned date-time and reformats it with a long year.
 */
package ru.fenrania.jaldenia.ui.screens.profile.edit;

import app.measurement.AppHelpers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdDateFormatter extends Lambda<String> implements Function1<String, String> {

    public static final IdDateFormatter INSTANCE = new IdDateFormatter();

    public IdDateFormatter() {
        super(1);
    }

    @Override
    public String invoke(final String it) {
        return AppHelpers.formatLongYearDateTime(AppHelpers.parseZonedDateTime(it));
    }
}
