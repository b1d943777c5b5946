/*
 * Parameterless analytics event: only its fixed name is defined, parameters stay null.
 */
package ru.fenrania.jaldenia.domain.models;

public final class AppointmentsOpened extends AnalyticsEventData {
    private final String eventName = "appointments_opened";

    @Override
    public String getEventName() {
        return this.eventName;
    }
}
