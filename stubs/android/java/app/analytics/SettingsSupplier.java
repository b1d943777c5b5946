// Plain stand-in for the Google Measurement SDK's settings supplier (not served on Maven Central);
// app.measurement.PagerConfigurator's getValue reads through it.
package app.analytics;

/** Supplies the Measurement settings. */
public final class SettingsSupplier {
    public static final SettingsSupplier instance = new SettingsSupplier();

    public Settings get() {
        return new Settings();
    }

    /** The settings; the stand-in holds no value. */
    public static final class Settings {
        public Object value() {
            return null;
        }
    }
}
