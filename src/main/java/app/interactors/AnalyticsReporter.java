package app.interactors;

import com.yandex.metrica.YandexMetrica;

import ru.fenrania.jaldenia.domain.models.AnalyticsEventData;

public final class AnalyticsReporter {
    public final void reportEvent(AnalyticsEventData analytics) {
        YandexMetrica.reportEvent(analytics.getEventName(), analytics.eventParameters());
    }

    /** The name the PIN check screen reports its events by. */
    public final void logEvent(AnalyticsEventData analytics) {
        reportEvent(analytics);
    }

    /** The name the presenters report their events by (appConfig.track). */
    public final void track(AnalyticsEventData analytics) {
        reportEvent(analytics);
    }

    /** The name the entry screen posts the location permission answer by, and the profile header reports its events by. */
    public final void post(AnalyticsEventData analytics) {
        reportEvent(analytics);
    }

    /** The name the balance screen reports its events by. */
    public final void report(AnalyticsEventData analytics) {
        reportEvent(analytics);
    }
}
