/*
 * Adapts a Kotlin one-argument function to Android's TextWatcher so that a text field reports its
 * edits to it; only the on-change hook does any work.
 */
package ru.fenrania.jaldenia.ui.screens.visits.evaluation.view;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

public final class CommentTextWatcher implements TextWatcher {
    public final Function1 callback;

    public CommentTextWatcher(Function1 onCommentChange) {
        this.callback = onCommentChange;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Passes the field's whole current text; the changed range given by start, before and
        // count is ignored.
        this.callback.invoke(charSequence);
    }
}
