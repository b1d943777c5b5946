package analytics;

/** One group of Google Measurement flag values; value() is the flag the caller reads. */
public interface AnalyticsSettingValues {
    long value();
}
