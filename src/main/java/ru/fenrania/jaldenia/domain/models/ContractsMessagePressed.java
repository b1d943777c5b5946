/*
 * Parameterless analytics event; only its fixed name is defined, parameters stay null.
 */
package ru.fenrania.jaldenia.domain.models;

public final class ContractsMessagePressed extends AnalyticsEventData {
    private final String eventName = "contracts_message_pressed";

    @Override
    public String getEventName() {
        return this.eventName;
    }
}
