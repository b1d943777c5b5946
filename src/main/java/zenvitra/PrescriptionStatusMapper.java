/*
 * Turns 1-based status ints into a drawable, an API key, a title string resource, a readable
 * label, or a mark status name. The three switch lookups cover 1 to 5 and throw for anything else.
 * statusLabel covers 1 to 5 and markStatusName covers 1 to 4, and both return the text null
 * outside their range.
 */
package zenvitra;

import ru.fenrania.fdocmob.R;

/**
 * Lookups for enum values that are stored as 1-based ordinals.
 */
public final class PrescriptionStatusMapper {
    /**
     * The order 1 to 5 is the same here as in statusKey, statusTitle and statusLabel, so one
     * status number means the same state in all four. Keep them aligned when changing any of them.
     */
    public static int statusIcon(int status) {
        switch (status) {
            case 1:
                return R.drawable.ic_tax_deduction_none;
            case 2:
                return R.drawable.ic_tax_deduction_new;
            case 3:
                return R.drawable.ic_tax_deduction_accepted;
            case 4:
                return R.drawable.ic_tax_deduction_rejected;
            case 5:
                return R.drawable.ic_tax_deduction_annulated;
        }
        // throw null raises a NullPointerException, so a status of 0 or 6 fails in the caller
        // instead of returning a default icon.
        throw null;
    }

    public static String statusKey(int status) {
        switch (status) {
            case 1:
                return "FD_NONE";
            case 2:
                return "FD_NEW";
            case 3:
                return "FD_ACCEPTED";
            case 4:
                return "FD_REJECTED";
            case 5:
                return "FD_ANNULATED";
        }
        throw null;
    }

    public static int statusTitle(int status) {
        switch (status) {
            case 1:
                return R.string.documents_status_sign_waiting;
            case 2:
                return R.string.documents_status_sign_processing;
            case 3:
                return R.string.documents_status_signed;
            case 4:
                return R.string.documents_status_rejected;
            case 5:
                return R.string.documents_status_annulated;
        }
        throw null;
    }

    /**
     * This uses its own four-value scale, separate from the five document statuses. For example, 5
     * gives the text null here but Annulated in statusLabel.
     */
    public static String markStatusName(int status) {
        if (status == 1) return "DEFAULT";
        if (status == 2) return "DONE";
        if (status == 3) return "SKIPPED";
        if (status == 4) return "MISS";
        // String.valueOf on a null Object returns the four-letter string null, not a null
        // reference.
        return String.valueOf((Object) null);
    }

    public static String statusLabel(int status) {
        if (status == 1) return "None";
        if (status == 2) return "New";
        if (status == 3) return "Accepted";
        if (status == 4) return "Rejected";
        if (status == 5) return "Annulated";
        return String.valueOf((Object) null);
    }
}
