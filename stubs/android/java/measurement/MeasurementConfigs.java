// Plain stand-in for Google Measurement (play-services-measurement is not served on Maven Central).
package measurement;

/** Holds the one flag source. */
public final class MeasurementConfigs {
    public static final MeasurementConfig DEFAULT = new MeasurementConfig();
}
