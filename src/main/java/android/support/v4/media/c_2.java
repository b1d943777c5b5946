package android.support.v4.media;

import request.RequestStatus;

/**
 * Small helpers the app calls from many places: a StringBuilder started with a text, and the
 * members of a request status held as its code (ordinal + 1, 0 for null).
 */
public final class c_2 {
    public static StringBuilder i(String text) {
        return new StringBuilder(text);
    }

    /** The server id of the status. */
    public static String c(int status) {
        return RequestStatus.values()[status - 1].getId();
    }

    public static int f(int status) {
        return RequestStatus.values()[status - 1].getNameRes();
    }

    public static int b(int status) {
        return RequestStatus.values()[status - 1].getIconRes();
    }

    public static int h(int status) {
        return RequestStatus.values()[status - 1].getColorRes();
    }

    /** The status name, "null" for code 0 (as an enum's toString in a string template). */
    public static String j(int status) {
        return status == 0 ? "null" : RequestStatus.values()[status - 1].name();
    }
}
