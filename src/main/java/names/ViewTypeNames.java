/*
 * Code 1 yields the first ViewType constant's name, and a negative code or one past the last
 * constant throws.
 */
package names;

import brinerex.ViewType;

/** The name of a SectionedListAdapter row type held as its code (ordinal + 1; 0 stands for null). */
public final class ViewTypeNames {
    public static String toName(int code) {
        return code == 0 ? "null" : ViewType.values()[code - 1].name();
    }
}
