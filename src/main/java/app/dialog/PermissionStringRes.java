/*
 * Maps a permission type to string ids; only type 1 is handled, returning the location strings,
 * and any other value throws NullPointerException through throw null.
 */
package app.dialog;

import ru.fenrania.fdocmob.R;

public final class PermissionStringRes {
    public static int getTitleRes(int i) {
        if (i != 1) {
            throw null;
        }
        return R.string.location_permission_request_dialog_title;
    }

    public static int getTextRes(int i) {
        if (i != 1) {
            throw null;
        }
        return R.string.location_permission_request_dialog_text;
    }
}
