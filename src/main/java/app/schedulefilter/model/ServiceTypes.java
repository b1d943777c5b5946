/*
 * Maps service-type codes to display names: 1 to Referral, 2 to Direction, and any other value to
 * the text "null".
 */
package app.schedulefilter.model;

public final class ServiceTypes {
    public static String serviceTypeName(int i) {
        if (i == 1) {
            return "Referral";
        }
        if (i == 2) {
            return "Direction";
        }
        return "null";
    }
}
