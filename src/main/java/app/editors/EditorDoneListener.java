/*
 * One editor-action listener that serves two screens, chosen by an integer kind. Both branches
 * react only to action id 5: they hide the keyboard on the field, post a focus-clearing
 * date-picker task 600 ms later, and return true. Kind 0 treats the host as an OpmuFragment and
 * posts ClearFocusAndReloadRunnable. Any other kind treats it as a ProfileEditFragment and posts
 * ClearFocusAndPickBirthdate.
 */
package app.editors;

import android.view.KeyEvent;
import android.widget.TextView;

import app.search.BaseFragment;

import app.ui.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.ui.common.views.MainEditText;
import ru.fenrania.jaldenia.ui.screens.opmu.OpmuFragment;
import ru.fenrania.jaldenia.ui.screens.profile.edit.ProfileEditFragment;
import ru.fenrania.jaldenia.ui.screens.profile.edit.ClearFocusAndPickBirthdate;

public final class EditorDoneListener implements TextView.OnEditorActionListener {
    /**
     * Must match the real type of host. For example, kind 0 with a ProfileEditFragment host makes
     * the cast throw ClassCastException.
     */
    public final int kind;
    public final MainEditText field;
    public final BaseFragment host;

    public EditorDoneListener(MainEditText mainEditText, BaseFragment baseFragment, int i) {
        this.kind = i;
        this.field = mainEditText;
        this.host = baseFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                MainEditText mainEditText = this.field;
                OpmuFragment opmuFragment = (OpmuFragment) this.host;
                OpmuFragment.Companion companion = OpmuFragment.Companion;
                Intrinsics.checkNotNullParameter(opmuFragment, "this$0");
                // Returning false for any other action id leaves the event unconsumed, so the
                // platform's default handling goes ahead.
                if (i != 5) {
                    return false;
                }
                Intrinsics.checkNotNullExpressionValue(mainEditText, "initCustomerViews$lambda$24$lambda$23");
                ViewUtils.hideKeyboard(mainEditText);
                // The picker task runs 600 ms after the keyboard is hidden, not at once. It
                // receives the TextView that raised the action, not the stored field.
                mainEditText.postDelayed(new ClearFocusAndReloadRunnable(opmuFragment, textView), 600L);
                return true;

            default:
                MainEditText mainEditText2 = this.field;
                ProfileEditFragment profileEditFragment = (ProfileEditFragment) this.host;
                ProfileEditFragment.Companion companion2 = ProfileEditFragment.companion;
                Intrinsics.checkNotNullParameter(profileEditFragment, "this$0");
                // Same filter as the first branch: only action id 5 is consumed.
                if (i != 5) {
                    return false;
                }
                Intrinsics.checkNotNullExpressionValue(mainEditText2, "initViews$lambda$6$lambda$5");
                ViewUtils.hideKeyboard(mainEditText2);
                mainEditText2.postDelayed(new ClearFocusAndPickBirthdate(profileEditFragment, textView), 600L);
                return true;
        }
    }
}
