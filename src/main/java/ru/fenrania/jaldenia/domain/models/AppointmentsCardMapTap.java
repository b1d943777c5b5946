/*
 * Analytics event for a map tap in an appointment card, carrying where the card was shown.
 * eventParameters builds a one-entry map from the source, e.g. LIST gives {from=list}.
 */
package ru.fenrania.jaldenia.domain.models;


import java.util.Map;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentsCardMapTap extends AnalyticsEventData {
    private final String eventName = "appointments_card_map_tap";
    private final AppointmentsCardTapType from;

    @Override
    public Map<String, String> eventParameters() {
        return kotlin.collections.MapsKt.mapOf(new Pair<>("from", from.getValue()));
    }

    public AppointmentsCardMapTap(AppointmentsCardTapType from) {
        Intrinsics.checkNotNullParameter(from, "from");
        this.from = from;
    }

    @Override
    public String getEventName() {
        return this.eventName;
    }
}
