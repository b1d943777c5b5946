/*
 * Analytics event recording a chosen refill preset, sending its sum as one boxed Integer
 * parameter, e.g. 500 gives {sum=500}; the amount is not validated.
 */
package ru.fenrania.jaldenia.domain.models;


import java.util.Map;

import kotlin.Pair;

public final class BalanceRefillPresetSelected extends AnalyticsEventData {
    private final String eventName = "balance_refill_preset_selected";
    private final int sum;

    @Override
    public Map<String, Integer> eventParameters() {
        return kotlin.collections.MapsKt.mapOf(new Pair<>("sum", Integer.valueOf(sum)));
    }

    public BalanceRefillPresetSelected(int sum) {
        this.sum = sum;
    }

    @Override
    public String getEventName() {
        return this.eventName;
    }
}
