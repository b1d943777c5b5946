/*
 * Analytics event whose getEventName always returns the fixed name profile_selection_opened.
 */
package ru.fenrania.jaldenia.domain.models;

public final class ProfileSelectionOpened extends AnalyticsEventData {

    private final String eventName;

    public ProfileSelectionOpened() {
        this.eventName = "profile_selection_opened";
    }

    @Override
    public String getEventName() {
        return this.eventName;
    }
}
