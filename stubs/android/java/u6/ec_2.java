// Plain stand-in for a Google Measurement SDK flag value (R8 name u6.ec_2); see dc_2.
package u6;

public final class ec_2 {
    public Object c() {
        return Boolean.FALSE;
    }
}
