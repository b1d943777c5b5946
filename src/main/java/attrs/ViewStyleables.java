/*
 * Both fields hold R's own styleable arrays, not copies, so writing into one changes it for every
 * view.
 */
package attrs;

import ru.fenrania.fdocmob.R;

/**
 * The attribute arrays the app's own views pass to obtainStyledAttributes.
 */
public final class ViewStyleables {
    public static final int[] betterViewAnimator = R.styleable.BetterViewAnimator;

    public static final int[] SearchBar = R.styleable.SearchBarView;

    private ViewStyleables() {
    }
}
