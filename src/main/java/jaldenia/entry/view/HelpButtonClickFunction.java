/*
 * Function reference bound to an EntryPresenter: invoke runs that presenter's showSupportHelp and
 * returns Unit.
 */
package jaldenia.entry.view;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import ru.fenrania.jaldenia.ui.screens.entry.main.EntryPresenter;

import kotlin.Unit;

public final class HelpButtonClickFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((EntryPresenter) receiver).showSupportHelp();
        return Unit.INSTANCE;
    }

    public HelpButtonClickFunction(Object receiver) {
        super(0, receiver, EntryPresenter.class, "showSupportHelp", "showSupportHelp()V", 0);
    }
}
