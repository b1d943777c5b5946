package ru.fenrania.jaldenia.domain.models;

/**
 * Нажатие на кнопку "Назначения на сегодня"
 */
public final class MainPrescriptionsTodayTap extends AnalyticsEventData {
    /**
     * This event name is the analytics key. Changing it splits the event history.
     */
    @Override
    public String getEventName() {
        return "main_prescriptions_today_tap";
    }
}
