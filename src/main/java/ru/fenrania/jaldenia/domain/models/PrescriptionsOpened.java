package ru.fenrania.jaldenia.domain.models;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Открытие модуля назначений
 */
public final class PrescriptionsOpened extends AnalyticsEventData {
    /**
     * Откуда открыли
     */
    private final PrescriptionsOpenedType from;

    @Override
    public Map<String, String> eventParameters() {
        // The "from" parameter carries the type's analytics value, such as "main" or "garnezo",
        // not the enum name.
        return MapsKt.mapOf(TuplesKt.to("from", this.from.getValue()));
    }

    public PrescriptionsOpened(PrescriptionsOpenedType from) {
        super();
        this.from = from;
    }

    @Override
    public String getEventName() {
        return "prescriptions_opened";
    }
}
