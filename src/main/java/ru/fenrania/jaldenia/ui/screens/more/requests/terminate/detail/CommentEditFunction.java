/*
 * Wraps a presenter as a one-argument Kotlin function reference for the comment input's change
 * callback, so each new comment string is passed to the presenter as a CommentUpdater state
 * update.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.terminate.detail;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import terminate.contract.CommentUpdater;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class CommentEditFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String comment = (String) obj;
        // A null comment throws here, before the presenter is touched.
        Intrinsics.checkNotNullParameter(comment, "p0");
        TerminateContractDetailPresenter presenter = (TerminateContractDetailPresenter) this.receiver;
        Objects.requireNonNull(presenter);
        presenter.updateState(new CommentUpdater(comment));
        return Unit.INSTANCE;
    }

    public CommentEditFunction(Object obj) {
        super(1, obj, TerminateContractDetailPresenter.class, "onCommentEdit", "onCommentEdit(Ljava/lang/String;)V", 0);
    }
}
