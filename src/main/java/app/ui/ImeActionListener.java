/*
 * Runs a callback when the keyboard's done action fires on a text field.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class ImeActionListener implements TextView.OnEditorActionListener {
    public final Function0 action;

    public ImeActionListener(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        Function0 function0 = this.action;
        // 6 is the "done" IME action
        if (i != 6) {
            // Returning false leaves every other action to default handling, while the true below
            // marks done as consumed.
            return false;
        }
        function0.invoke();
        return true;
    }
}
