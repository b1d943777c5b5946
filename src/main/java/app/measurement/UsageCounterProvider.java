/*
 * Supplies, as a ValueProvider, the usageCount value read from the current LimitFlags, cast to int
 * and returned boxed.
 */
package app.measurement;

import app.analytics.LimitFlags;

public final class UsageCounterProvider implements ValueProvider {

    public static final UsageCounterProvider INSTANCE = new UsageCounterProvider();

    @Override
    public final Object getValue() {
        FlagSource source = FlagDefaults.source;

        return Integer.valueOf((int) LimitFlags.INSTANCE.get().usageCount());
    }
}
