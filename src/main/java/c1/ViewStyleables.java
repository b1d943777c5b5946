/*
 * TabMenuView's attribute array under this class's name; the field is R's array itself, not a
 * copy.
 */
package c1;

import ru.fenrania.fdocmob.R;

/**
 * The attribute arrays the app's own views pass to obtainStyledAttributes.
 */
public final class ViewStyleables {
    public static final int[] TabMenuView = R.styleable.TabMenuView;

    private ViewStyleables() {
    }
}
