/*
 * TextWatcher that forwards the whole current text as a String to its callback on every change,
 * while the before and after hooks do nothing. OutlinedInput.setOnChange installs one per
 * callback.
 */
package ru.fenrania.jaldenia.ui.common.views;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

public final class TextChangeListener implements TextWatcher {
    public final Function1 callback;

    public TextChangeListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        Function1 function = callback;
        // A null callback makes each change a no-op, and null text reaches the callback as an
        // empty string.
        if (function != null) {
            String string2;
            if (text == null || (string2 = text.toString()) == null) {
                string2 = "";
            }
            function.invoke(string2);
        }
    }
}
