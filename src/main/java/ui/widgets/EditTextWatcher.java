/*
 * Forwards each finished edit of a MainEditText to that view's text-change callback as a String.
 */
package ui.widgets;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import ru.fenrania.jaldenia.ui.common.views.MainEditText;

public final class EditTextWatcher implements TextWatcher {

    public final MainEditText editText;

    public EditTextWatcher(MainEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The callback is looked up on every change, so it can be set or swapped after the watcher
        // is attached; while it is null, edits are ignored.
        final Function1<String, Unit> listener = editText.getOnTextChangedListener();
        if (listener != null) {
            listener.invoke(String.valueOf(s));
        }
    }
}
