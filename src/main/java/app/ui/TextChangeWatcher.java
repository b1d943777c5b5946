/*
 * Reports the full text after each edit to a one-argument callback.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

public final class TextChangeWatcher implements TextWatcher {
    public final Function1 listener;

    public TextChangeWatcher(Function1 function1) {
        this.listener = function1;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into the string "null" instead of throwing.
        this.listener.invoke(String.valueOf(editable));
    }

    /**
     * Before-change and during-change events are ignored, so only the settled text is forwarded.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
