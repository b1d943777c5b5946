package ru.fenrania.jaldenia.ui.screens.more.requests.terminate.detail;

import java.util.Objects;

import functions.Function1;
import internals.FunctionBase;

import terminateview.CommentUpdater;

import app.util.result.Unit;

import coroutine.context.Intrinsics;

/**
 * Passes each comment edit to the presenter as a CommentUpdater. A null comment fails the
 * parameter check before the state is touched.
 */
public final class CommentEditFunction extends FunctionBase implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String comment = (String) obj;
        Intrinsics.checkNotNullParameter(comment, "p0");
        TerminateContractDetailPresenter presenter = (TerminateContractDetailPresenter) this.receiver;
        // The receiver is the presenter passed to the constructor, so it must not be null.
        Objects.requireNonNull(presenter);
        presenter.updateState(new CommentUpdater(comment));
        return Unit.INSTANCE;
    }

    public CommentEditFunction(Object obj) {
        super(1, obj, TerminateContractDetailPresenter.class, "onCommentEdit", "onCommentEdit(Ljava/lang/String;)V", 0);
    }
}
