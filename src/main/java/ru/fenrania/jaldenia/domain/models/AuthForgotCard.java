/*
 * Parameterless analytics event that reports only its fixed name.
 */
package ru.fenrania.jaldenia.domain.models;

public final class AuthForgotCard extends AnalyticsEventData {
    private final String eventName = "auth_forgot_card";

    @Override
    public String getEventName() {
        return this.eventName;
    }
}
