/*
 * Singleton whose get returns, cast to ValueSupplier, the value of a delegate built by
 * FileUtils.memoize around a CounterFactory.
 */
package app.analytics;

public final class CounterProvider implements Provider {
    public static final CounterProvider instance = new CounterProvider();
    public final Provider delegate = common.FileUtils.memoize(new SupplierWrapper(new CounterFactory()));

    @Override
    public final Object get() {
        return (ValueSupplier) delegate.get();
    }
}
