/*
 * Singleton Getter that wraps a RawSource in a CachedGetter, passes it through
 * FileUtils.toSerializable, and forwards get to the result.
 */
package app.analytics;

import app.compat.FileUtils;

public final class ValueProvider implements Getter {
    public static final ValueProvider INSTANCE;

    public final Getter delegate;

    static {
        // The shared instance is built once at class load.
        INSTANCE = new ValueProvider();
    }

    public ValueProvider() {
        final RawSource source = new RawSource();
        final CachedGetter cachedGetter = new CachedGetter(source);
        delegate = FileUtils.toSerializable(cachedGetter);
    }

    @Override
    public final Value get() {
        // The delegate's result is cast to Value.
        return (Value) delegate.get();
    }
}
