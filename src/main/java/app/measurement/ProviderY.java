/*
 * Supplies, as a ValueProvider, the extraCount value from LimitFlags, cast to int and boxed.
 */
package app.measurement;

import app.analytics.LimitFlags;

public final class ProviderY implements ValueProvider {

    public static final ProviderY INSTANCE = new ProviderY();

    @Override
    public final Object getValue() {
        FlagSource source = FlagDefaults.source;

        return Integer.valueOf((int) LimitFlags.INSTANCE.get().extraCount());
    }
}
