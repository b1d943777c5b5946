/*
 * Bridges Android's TextWatcher to a Kotlin callback. Only onTextChanged does work, passing the
 * field's full current text to the listener on every edit; the before and after hooks do nothing.
 */
package ru.fenrania.jaldenia.ui.common.views;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Simple droid watcher for {@link SearchBar}
 */
public final class SearchTextWatcher implements TextWatcher {

    public SearchTextWatcher(Function1<? super CharSequence, Unit> listener) {
        this.listener = listener;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the whole text after the change, not just the edited range.
        listener.invoke(s);
    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }

    // region Fields
    public final Function1<? super CharSequence, Unit> listener;
    // endregion
}
