/*
 * Analytics event whose only override supplies the fixed name garnezo_opened.
 */
package ru.fenrania.jaldenia.domain.models;

/**
 * Открытие МК
 */
public final class GarneZoOpened extends AnalyticsEventData {
    @Override
    public String getEventName() {
        return "garnezo_opened";
    }
}
