package analytics;

import java.util.function.Supplier;

/**
 * Plain stand-in for Google Measurement's flag accessor (play-services-measurement is not served
 * on Maven Central). Measurement is analytics: here every flag reads 0.
 */
public final class AnalyticsSettings {
    public static final AnalyticsSettings instance = new AnalyticsSettings();

    public final Supplier<AnalyticsSettingValues> supplier = () -> () -> 0L;
}
