/*
 * Parameterless analytics event; only the fixed event name is defined.
 */
package ru.fenrania.jaldenia.domain.models;

public final class AuthForgotPassword extends AnalyticsEventData {
    private final String eventName = "auth_forgot_password";

    @Override
    public String getEventName() {
        return this.eventName;
    }
}
