/*
 * Analytics event for a PIN or biometric entry attempt, with its outcome and method.
 * eventParameters mixes a boxed Boolean and a String, hence Object values, e.g. true with
 * BIOMETRIC gives {result=true, type=biometric}.
 */
package ru.fenrania.jaldenia.domain.models;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AuthPinEntered extends AnalyticsEventData {
    private final String eventName = "auth_pin_entered";
    private final boolean result;
    private final AuthPinType type;

    @Override
    public Map<String, Object> eventParameters() {
        return MapsKt.mapOf(new Pair<>("result", Boolean.valueOf(result)), new Pair<>("type", type.getValue()));
    }

    public AuthPinEntered(boolean result, AuthPinType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.result = result;
        this.type = type;
    }

    @Override
    public String getEventName() {
        return this.eventName;
    }
}
