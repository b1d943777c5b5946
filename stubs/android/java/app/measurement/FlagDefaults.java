// Plain stand-in for the Google Measurement SDK's default flag group (not served on Maven Central).
package app.measurement;

/** Holds the one flag group. */
public final class FlagDefaults {
    public static final FlagList DEFAULTS = new FlagList();
}
