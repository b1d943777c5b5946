/*
 * A zero-argument Kotlin function object that sends a stored commentary to the presenter's request
 * handler. It passes null for the callback that the dialog's click path supplies, and returns
 * Unit.
 */
package ru.fenrania.jaldenia.ui.screens.entry.requestdialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SendCommentaryAction extends Lambda implements Function0 {
    public final EntryRequestPresenter presenter;
    public final String commentary;

    @Override
    public final Object invoke() {
        EntryRequestPresenter presenter = this.presenter;
        String commentary = this.commentary;
        presenter.onRequestClick(commentary, null);
        return Unit.INSTANCE;
    }

    public SendCommentaryAction(EntryRequestPresenter presenter,
        String commentary) {
        // Arity 0 matches Function0.
        super(0);
        this.presenter = presenter;
        this.commentary = commentary;
    }
}
