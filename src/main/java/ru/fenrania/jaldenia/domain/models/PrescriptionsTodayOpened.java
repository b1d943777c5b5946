/*
 * Analytics event whose only override supplies the fixed event name prescriptions_today_opened.
 */
package ru.fenrania.jaldenia.domain.models;

/**
 * Открытие модуля на сегодня
 */
public final class PrescriptionsTodayOpened extends AnalyticsEventData {
    @Override
    public String getEventName() {
        return "prescriptions_today_opened";
    }
}
