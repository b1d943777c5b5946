/*
 * Handles the soft keyboard's Next action on an outlined input in the add-patient form. It hides
 * the keyboard, then posts a RelationFocusRunnable built from the fragment, the action's view and
 * the editor listener to run 600 ms later on the input's handler. Any other action returns false,
 * so the text view's default handling still applies.
 */
package app.patientform;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import app.ui.ViewUtils;
import ru.fenrania.jaldenia.ui.common.views.OutlinedInput;

/**
 * Editor action listener for an input field.
 * <p>
 * On the "Next" action it hides the keyboard and posts a delayed focus change.
 */
public final class KeyboardDoneListener implements TextView.OnEditorActionListener {

    public final OutlinedInput input;
    public final AddPatientFragment owner;
    public final AddPatientEditorListener listener;

    public KeyboardDoneListener(OutlinedInput input,
                                AddPatientFragment owner,
                                AddPatientEditorListener listener) {
        this.input = input;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId,
                                  KeyEvent event) {
        OutlinedInput field = this.input;
        AddPatientFragment fragment = this.owner;
        AddPatientEditorListener editorBridge = this.listener;
        // Kotlin null checks on the captured references throw at once if either is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorBridge, "this$1");
        // Only IME_ACTION_NEXT is consumed; Done, Go and all other actions fall through to the
        // framework.
        if (actionId != EditorInfo.IME_ACTION_NEXT) {
            return false;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(field, "init$lambda$5$lambda$4");
        ViewUtils.hideKeyboard(field);
        // The focus step is deferred by 600 ms, so it runs after the keyboard hide has been
        // requested.
        field.postDelayed(new RelationFocusRunnable(fragment,
                v, editorBridge), 600);
        return true;
    }
}
