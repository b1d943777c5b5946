/*
 * Editor-action listener for two OpmuFragment fields, chosen by an integer kind. On action id 5 it
 * hides the keyboard, posts a delayed task to the field and returns true. Kind 0 posts
 * OpmuClearFocusRunnable and any other kind posts ClearFocusAndResetRunnable. Every other action
 * id returns false.
 */
package app.editors;

import android.view.KeyEvent;
import android.widget.TextView;

import app.ui.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.ui.common.views.MainEditText;
import ru.fenrania.jaldenia.ui.screens.opmu.OpmuFragment;

public final class OpmuEditorDoneListener implements TextView.OnEditorActionListener {
    /**
     * 0 selects the first branch. Every other value, negative ones included, selects the default
     * branch.
     */
    public final int kind;
    public final MainEditText field;
    public final OpmuFragment fragment;

    public OpmuEditorDoneListener(MainEditText mainEditText, OpmuFragment opmuFragment, int i) {
        this.kind = i;
        this.field = mainEditText;
        this.fragment = opmuFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                MainEditText mainEditText = this.field;
                OpmuFragment opmuFragment = this.fragment;
                OpmuFragment.Companion companion = OpmuFragment.Companion;
                Intrinsics.checkNotNullParameter(opmuFragment, "this$0");
                // An unconsumed action returns false so the platform's default handling still
                // runs.
                if (i != 5) {
                    return false;
                }
                Intrinsics.checkNotNullExpressionValue(mainEditText, "initPatientViews$lambda$11$lambda$10");
                ViewUtils.hideKeyboard(mainEditText);
                mainEditText.postDelayed(new OpmuClearFocusRunnable(opmuFragment, textView), 600L);
                return true;

            default:
                MainEditText mainEditText2 = this.field;
                OpmuFragment opmuFragment2 = this.fragment;
                OpmuFragment.Companion companion2 = OpmuFragment.Companion;
                Intrinsics.checkNotNullParameter(opmuFragment2, "this$0");
                if (i != 5) {
                    return false;
                }
                Intrinsics.checkNotNullExpressionValue(mainEditText2, "initCustomerViews$lambda$30$lambda$29");
                ViewUtils.hideKeyboard(mainEditText2);
                // The 600 ms delay lets the keyboard hide before ClearFocusAndResetRunnable clears
                // focus and starts the start-date pick.
                mainEditText2.postDelayed(new ClearFocusAndResetRunnable(opmuFragment2, textView), 600L);
                return true;
        }
    }
}
