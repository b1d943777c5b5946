/*
 * Parameterless analytics event reporting only its fixed event name.
 */
package ru.fenrania.jaldenia.domain.models;

public final class AuthForgotPin extends AnalyticsEventData {
    private final String eventName = "auth_forgot_pin";

    @Override
    public String getEventName() {
        return this.eventName;
    }
}
