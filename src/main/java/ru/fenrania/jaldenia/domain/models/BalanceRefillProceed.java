/*
 * Analytics event for proceeding with a balance refill; the int sum becomes the single "sum"
 * parameter, e.g. 1000 gives {sum=1000}, with no range check.
 */
package ru.fenrania.jaldenia.domain.models;


import java.util.Map;

import kotlin.Pair;

public final class BalanceRefillProceed extends AnalyticsEventData {
    private final String eventName = "balance_refill_proceed";
    private final int sum;

    @Override
    public Map<String, Integer> eventParameters() {
        return kotlin.collections.MapsKt.mapOf(new Pair<>("sum", Integer.valueOf(sum)));
    }

    public BalanceRefillProceed(int sum) {
        this.sum = sum;
    }

    @Override
    public String getEventName() {
        return this.eventName;
    }
}
