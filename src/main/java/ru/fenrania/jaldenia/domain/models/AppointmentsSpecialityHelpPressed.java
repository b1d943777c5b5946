/*
 * Parameterless analytics event carrying just its fixed name; eventParameters stays the inherited
 * null.
 */
package ru.fenrania.jaldenia.domain.models;

public final class AppointmentsSpecialityHelpPressed extends AnalyticsEventData {
    private final String eventName = "appointments_speciality_help_pressed";

    @Override
    public String getEventName() {
        return this.eventName;
    }
}
