// Plain stand-in for a Google Measurement SDK flag group (play-services-measurement is not served
// on Maven Central); app.mapper.DataMapper names it before reading a flag.
package app.measurement;

/** The set of Measurement flags a read goes through. */
public final class FlagList {
}
