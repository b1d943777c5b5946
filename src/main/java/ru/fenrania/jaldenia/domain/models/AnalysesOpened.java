package ru.fenrania.jaldenia.domain.models;


import java.util.Map;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

/**
 * Analytics event with a single "from" parameter telling which screen opened the analyses.
 */
public final class AnalysesOpened extends AnalyticsEventData {
    private final String eventName = "analyses_opened";
    private final AnalysesOpenedType from;

    @Override
    public Map<String, String> eventParameters() {
        // The parameter value is the enum's wire string, e.g. MED_CARD sends "garnezo", not the
        // constant name.
        return kotlin.collections.MapsKt.mapOf(new Pair<>("from", from.getValue()));
    }

    public AnalysesOpened(AnalysesOpenedType from) {
        Intrinsics.checkNotNullParameter(from, "from");
        this.from = from;
    }

    @Override
    public String getEventName() {
        return this.eventName;
    }
}
