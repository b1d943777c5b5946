/*
 * Bound function reference that passes each changed search text to
 * EntryPresenter.onSearchTextChanged and returns Unit.
 */
package jaldenia.entry.view;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import ru.fenrania.jaldenia.ui.screens.entry.main.EntryPresenter;

import kotlin.Unit;

public final class SearchTextChangedFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object value) {
        // The argument is cast to CharSequence, so any other type throws ClassCastException before
        // the presenter is called.
        CharSequence sequence = (CharSequence) value;
        ((EntryPresenter) receiver).onSearchTextChanged(sequence);
        return Unit.INSTANCE;
    }

    public SearchTextChangedFunction(Object receiver) {
        super(1, receiver, EntryPresenter.class, "onSearchTextChanged", "onSearchTextChanged(Ljava/lang/CharSequence;)V", 0);
    }
}
