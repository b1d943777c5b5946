// Plain stand-in for the Google Measurement SDK's flag table (not served on Maven Central).
package app.measurement;

/** The Measurement flags the app's files read. */
public final class MeasurementFlags {
    public static final ConfigFlag firstFlag = new ConfigFlag();
}
