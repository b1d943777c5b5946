// Plain stand-in for a Google Measurement flag group (play-services-measurement is not served).
package analytics;

/** One group of Google Measurement flag values; value() is the flag the caller reads. */
public interface AnalyticsSettingValues {
    long value();
}
