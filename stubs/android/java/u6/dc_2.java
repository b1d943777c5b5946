// Plain stand-in for the Google Measurement SDK's flag registry (R8 name u6.dc_2), which no
// registry serves; app.measurement.AppHelpers reads a flag through it. Measurement is analytics:
// here every flag is off.
package u6;

public final class dc_2 {
    public static final dc_2 b = new dc_2();

    public final dc_2 a = this;

    public Object c() {
        return new ec_2();
    }
}
