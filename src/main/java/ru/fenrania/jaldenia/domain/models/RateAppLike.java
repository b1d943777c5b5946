/*
 * Analytics event named rate_app_like that carries one boolean, sent as the only parameter.
 */
package ru.fenrania.jaldenia.domain.models;


import java.util.Map;

import kotlin.Pair;

public final class RateAppLike extends AnalyticsEventData {

    private final boolean value;

    private final String eventName;

    public RateAppLike(final boolean value) {
        this.value = value;
        this.eventName = "rate_app_like";
    }

    @Override
    public Map<String, Boolean> eventParameters() {
        // Builds a one-entry map with Kotlin's mapOf; for example, new RateAppLike(true) gives
        // {value=true}.
        return kotlin.collections.MapsKt.mapOf(new Pair<>("value", (Boolean) this.value));
    }

    @Override
    public String getEventName() {
        return this.eventName;
    }
}
