/*
 * One-argument function reference bound to a SolroRexDetailPresenter: each string it receives is
 * wrapped in a SetCommentUpdate and handed to the presenter's updateState, and the fragment
 * attaches it as the comment input's change callback.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;

import solrorex.coroutines.SetCommentUpdate;

import kotlin.Unit;

public final class CommentEditHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null argument fails here, before any update reaches the presenter.
        Intrinsics.checkNotNullParameter(str, "p0");
        SolroRexDetailPresenter presenter = (SolroRexDetailPresenter) this.receiver;
        Objects.requireNonNull(presenter);
        presenter.updateState(new SetCommentUpdate(str));
        return Unit.INSTANCE;
    }

    public CommentEditHandler(Object medcardextractdetailpresenter) {
        super(1, medcardextractdetailpresenter, SolroRexDetailPresenter.class, "onCommentEdit", "onCommentEdit(Ljava/lang/String;)V", 0);
    }
}
