/*
 * Parameterless analytics event; only its fixed name is defined, parameters stay null.
 */
package ru.fenrania.jaldenia.domain.models;

public final class BalanceFilterApplied extends AnalyticsEventData {
    private final String eventName = "balance_filter_applied";

    @Override
    public String getEventName() {
        return this.eventName;
    }
}
