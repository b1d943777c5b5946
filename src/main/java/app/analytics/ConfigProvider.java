/*
 * Singleton whose get casts to ConfigValue the value from a delegate built by FileUtils.memoize
 * around a ConfigFactory; resetAll calls reset on that value through the shared instance.
 */
package app.analytics;

public final class ConfigProvider implements Provider {
    public static final ConfigProvider instance = new ConfigProvider();

    public final Provider delegate = common.FileUtils.memoize(new SupplierWrapper(new ConfigFactory()));

    public ConfigProvider() {
    }

    @Override
    public final ConfigValue get() {
        return (ConfigValue) this.delegate.get();
    }

    public static void resetAll() {
        instance.get().reset();
    }
}
