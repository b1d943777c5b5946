/*
 * Exposes one generated attribute array as a static field; no instances can be made.
 */
package styleables;

import ru.fenrania.fdocmob.R;

/**
 * The attribute arrays the app's own views pass to obtainStyledAttributes.
 */
public final class ViewStyleables {
    public static final int[] PrivilegeProgramButton = R.styleable.PrivilegeProgramButton;

    private ViewStyleables() {
    }
}
