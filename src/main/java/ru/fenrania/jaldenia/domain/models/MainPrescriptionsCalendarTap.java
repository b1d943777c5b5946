/*
 * Analytics event whose only override supplies the fixed event name
 * main_prescriptions_calendar_tap.
 */
package ru.fenrania.jaldenia.domain.models;

/**
 * Нажатие на виджет назначений
 */
public final class MainPrescriptionsCalendarTap extends AnalyticsEventData {
    @Override
    public String getEventName() {
        return "main_prescriptions_calendar_tap";
    }
}
