// Plain stand-in for Google Measurement (play-services-measurement is not served on Maven Central).
package measurement;

/**
 * Stands in for Google Measurement's flag source (play-services-measurement is not served on Maven
 * Central): the object whose holder callers read before querying a flag.
 */
public final class MeasurementConfig {
}
