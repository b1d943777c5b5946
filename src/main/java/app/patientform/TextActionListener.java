/*
 * Handles the keyboard's Next action for one of two screens, chosen by mode. Both branches consume
 * only IME_ACTION_NEXT, hide the keyboard from the input, and post a runnable to run 600 ms later
 * on the input's handler. Mode 0 casts the host to AddPatientFragment and posts a
 * BirthdayFocusRunnable. Any other mode casts it to ProfileEditFragment and posts
 * ClearFocusAndPickIdDate with the action's view.
 */
package app.patientform;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.ui.ViewUtils;
import ru.fenrania.jaldenia.ui.common.views.MainEditText;
import ru.fenrania.jaldenia.ui.screens.profile.edit.ProfileEditFragment;
import ru.fenrania.jaldenia.ui.screens.profile.edit.ClearFocusAndPickIdDate;

/**
 * Editor action listener that, on the "Next" action, hides the keyboard and posts
 * a delayed follow-up. Mode 0 serves {@link AddPatientFragment}, any other mode
 * serves {@link ProfileEditFragment}.
 */
public final class TextActionListener implements TextView.OnEditorActionListener {

    /**
     * Selects the branch. The host must be the fragment type that branch casts to, or a
     * ClassCastException is thrown when Next is pressed.
     */
    public final int mode;
    public final MainEditText input;
    public final Fragment host;

    public TextActionListener(MainEditText input, Fragment host, int mode) {
        this.mode = mode;
        this.input = input;
        this.host = host;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId,
                                  KeyEvent event) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                MainEditText input = this.input;
                Fragment host = this.host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                // Returning false lets every other action reach the text view's default handling.
                if (actionId != EditorInfo.IME_ACTION_NEXT) {
                    return false;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(input, "init$lambda$5$lambda$4");
                ViewUtils.hideKeyboard(input);
                input.postDelayed(new BirthdayFocusRunnable((AddPatientFragment) host), 600);
                return true;
            }
            default: {
                MainEditText input = this.input;
                Fragment host = this.host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                if (actionId != EditorInfo.IME_ACTION_NEXT) {
                    return false;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(input, "initViews$lambda$14$lambda$13");
                ViewUtils.hideKeyboard(input);
                // Unlike mode 0, this branch passes the action's view on to the runnable.
                input.postDelayed(new ClearFocusAndPickIdDate((ProfileEditFragment) host, v), 600);
                return true;
            }
        }
    }
}
