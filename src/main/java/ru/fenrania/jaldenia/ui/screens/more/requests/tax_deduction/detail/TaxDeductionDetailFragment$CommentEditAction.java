/*
 * Function object, set as the comment input's change callback, that turns each new comment text
 * into a state update on the presenter.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.taxdeduction.SetCommentUpdate;

public final class TaxDeductionDetailFragment$CommentEditAction extends FunctionReferenceImpl implements Function1 {
    public TaxDeductionDetailFragment$CommentEditAction(final Object obj) {
        super(1, obj, TaxDeductionDetailPresenter.class, "onCommentEdit", "onCommentEdit(Ljava/lang/String;)V", 0);
    }

    /**
     * The receiver is the presenter given at construction; each call wraps the text in a
     * SetCommentUpdate and passes it to updateState.
     */
    @Override
    public final Object invoke(final Object obj) {
        final var comment = (String) obj;
        final var taxDeductionDetailPresenter = (TaxDeductionDetailPresenter) this.receiver;
        taxDeductionDetailPresenter.updateState(new SetCommentUpdate(comment));
        return Unit.INSTANCE;
    }
}
