/*
 * Analytics event with a fixed name and no parameters, keeping the base class's null
 * eventParameters.
 */
package ru.fenrania.jaldenia.domain.models;

public final class AnalysisDetailsOpened extends AnalyticsEventData {
    private final String eventName = "analysis_details_opened";

    @Override
    public String getEventName() {
        return this.eventName;
    }
}
