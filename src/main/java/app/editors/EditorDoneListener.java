package app.editors;

import android.view.KeyEvent;
import android.widget.TextView;

import app.search.BaseFragment;

import app.ui.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.ui.common.views.MainEditText;
import ru.fenrania.jaldenia.ui.screens.opmu.OpmuFragment;

/**
 * Editor listener shared by two screens; kind 0 means the host is an OpmuFragment, anything else
 * means a ProfileEditFragment.
 */
public final class EditorDoneListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final MainEditText field;
    public final BaseFragment host;

    /**
     * The kind must match the real class of the host, or the cast in onEditorAction fails.
     */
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
                // Only action id 5, the platform's "next" action, is handled; other actions return
                // false and keep default handling.
                if (i != 5) {
                    return false;
                }
                Intrinsics.checkNotNullExpressionValue(mainEditText, "initCustomerViews$lambda$24$lambda$23");
                ViewUtils.hideKeyboard(mainEditText);
                // The follow-up runs 600 ms later, after the keyboard hide request; the runnable
                // itself checks that the fragment is still added.
                mainEditText.postDelayed(new ClearFocusAndReloadRunnable(opmuFragment, textView), 600L);
                return true;

        }
        // The other kinds (ProfileEditFragment) stand in EditorDoneListenerPending until that screen joins.
        return false;
    }
}
