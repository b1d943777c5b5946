package analytics;

import java.util.function.Supplier;

/**
 * Stands in for Google Measurement's flag accessor (play-services-measurement is not served on
 * Maven Central). Its values come from the measurement service's configuration, which this build
 * does not have, so asking for them is an error.
 */
public final class AnalyticsSettings {
    public static final AnalyticsSettings instance = new AnalyticsSettings();

    public final Supplier<AnalyticsSettingValues> supplier = () -> {
        throw new IllegalStateException("Google Measurement flags are not in this build");
    };
}
