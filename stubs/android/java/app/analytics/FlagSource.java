// Plain stand-in for a Google Measurement SDK boolean flag holder (play-services-measurement is not
// served on Maven Central). Measurement is analytics: here the flag is off.
package app.analytics;

/** Hands out the flag app.mapper.DataMapper reads. */
public final class FlagSource {
    public static final FlagSource INSTANCE = new FlagSource();

    private final BooleanFlag flag = () -> false;

    public BooleanFlag get() {
        return flag;
    }
}
