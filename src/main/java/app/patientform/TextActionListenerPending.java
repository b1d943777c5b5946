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
 * Out of the build: the case of TextActionListener whose screen (ProfileEditFragment) is not in
 * this build yet, unchanged; it moves back into TextActionListener with its screen.
 */
public final class TextActionListenerPending implements TextView.OnEditorActionListener {

    public final int mode;
    public final MainEditText input;
    public final Fragment host;

    public TextActionListenerPending(MainEditText input, Fragment host, int mode) {
        this.mode = mode;
        this.input = input;
        this.host = host;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId,
                                  KeyEvent event) {
        int mode = this.mode;
        switch (mode) {
            default: {
                MainEditText input = this.input;
                Fragment host = this.host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                if (actionId != EditorInfo.IME_ACTION_NEXT) {
                    return false;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(input, "initViews$lambda$14$lambda$13");
                ViewUtils.hideKeyboard(input);
                // The profile branch waits the same 600 ms, then hands the fragment and the source
                // view to ClearFocusAndPickIdDate.
                input.postDelayed(new ClearFocusAndPickIdDate((ProfileEditFragment) host, v), 600);
                return true;
            }
        }
    }
}
