/*
 * Parameterless analytics event; only its fixed name is defined, parameters stay null.
 */
package ru.fenrania.jaldenia.domain.models;

public final class BalanceRefillPressed extends AnalyticsEventData {
    private final String eventName = "balance_refill_pressed";

    @Override
    public String getEventName() {
        return this.eventName;
    }
}
