/*
 * Static lookups that turn an int code into RequestStatus members or privilege program resources.
 * Status codes are ordinal plus one, so each status method indexes values() at status - 1. Program
 * types choose between two fixed resources.
 */
package android.support.v4.media;

import request.RequestStatus;

import ru.fenrania.fdocmob.R;

/**
 * Small helpers the app calls from many places: a StringBuilder started with a text, the
 * members of a request status held as its code (ordinal + 1, 0 for null), and the image and label
 * of a privilege program button's type (1 the offered program, 2 the custom one).
 */
public final class c_2 {
    public static StringBuilder i(String text) {
        return new StringBuilder(text);
    }

    /** The server id of the status. */
    public static String c(int status) {
        // Code 0 gives index -1, and a code above the number of constants runs past the end. Both
        // throw ArrayIndexOutOfBoundsException in c, f, b and h, and only j treats 0 separately.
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
        // Example: code 1 reads values()[0].name(), the first constant's name, and code 0 returns
        // the text "null" without indexing.
        return status == 0 ? "null" : RequestStatus.values()[status - 1].name();
    }

    /** The privilege program button's image while its program is chosen. */
    public static int d(int type) {
        // Any type other than 1 falls to the custom resource, not only 2. The same holds in e and
        // g.
        return type == 1 ? R.drawable.image_privilege_program_offer_active : R.drawable.image_privilege_program_custom_active;
    }

    /** The privilege program button's image while the other program is chosen. */
    public static int e(int type) {
        return type == 1 ? R.drawable.image_privilege_program_offer_inactive : R.drawable.image_privilege_program_custom_inactive;
    }

    /** The privilege program button's label. */
    public static int g(int type) {
        return type == 1 ? R.string.privileges_for_you_offer_program : R.string.privileges_for_you_custom_program;
    }
}
