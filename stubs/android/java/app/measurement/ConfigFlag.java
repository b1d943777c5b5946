// Plain stand-in for a Google Measurement SDK config flag (play-services-measurement is not served
// on Maven Central); app.measurement.PagerConfigurator reads one.
package app.measurement;

/** One Measurement config flag. */
public final class ConfigFlag {
}
