/*
 * Bound Kotlin function reference to EntryPresenter.showSupportHelp: invoking it calls that method
 * on the stored receiver and returns Unit.
 */
package jaldenia.entry.view;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import ru.fenrania.jaldenia.ui.screens.entry.main.EntryPresenter;

import kotlin.Unit;

public final class HelpButtonClickCallback extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((EntryPresenter) receiver).showSupportHelp();
        return Unit.INSTANCE;
    }

    public HelpButtonClickCallback(Object receiver) {
        // Arity 0, the method name and its JVM signature describe the referenced method for Kotlin
        // reflection and equality.
        super(0, receiver, EntryPresenter.class, "showSupportHelp", "showSupportHelp()V", 0);
    }
}
