/*
 * Analytics event that differs from AppointmentsCardMapTap only in its event name; it takes the
 * same AppointmentsCardTapType and reports it under "from", e.g. MAIN gives {from=main}.
 */
package ru.fenrania.jaldenia.domain.models;


import java.util.Map;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentsCardUndergroundTap extends AnalyticsEventData {
    private final String eventName = "appointments_card_uderground_tap";
    private final AppointmentsCardTapType from;

    @Override
    public Map<String, String> eventParameters() {
        return kotlin.collections.MapsKt.mapOf(new Pair<>("from", from.getValue()));
    }

    public AppointmentsCardUndergroundTap(AppointmentsCardTapType from) {
        Intrinsics.checkNotNullParameter(from, "from");
        this.from = from;
    }

    @Override
    public String getEventName() {
        return this.eventName;
    }
}
