/*
 * Analytics event for the doctor like button, reporting the boolean as its single "value"
 * parameter, e.g. true gives {value=true}.
 */
package ru.fenrania.jaldenia.domain.models;


import java.util.Map;

import kotlin.Pair;

public final class DoctorLikePressed extends AnalyticsEventData {
    private final String eventName = "doctor_like_pressed";
    private final boolean value;

    @Override
    public Map<String, Boolean> eventParameters() {
        return kotlin.collections.MapsKt.mapOf(new Pair<>("value", Boolean.valueOf(value)));
    }

    public DoctorLikePressed(boolean value) {
        this.value = value;
    }

    @Override
    public String getEventName() {
        return this.eventName;
    }
}
