/*
 * Function object, set as the email input's change callback, that turns each new email text into a
 * state update on the presenter.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.taxdeduction.SetEmailUpdate;

public final class TaxDeductionDetailFragment$EmailEditAction extends FunctionReferenceImpl implements Function1 {
    public TaxDeductionDetailFragment$EmailEditAction(final Object obj) {
        super(1, obj, TaxDeductionDetailPresenter.class, "onEmailEdit", "onEmailEdit(Ljava/lang/String;)V", 0);
    }

    /**
     * The receiver is the presenter given at construction; each call wraps the text in a
     * SetEmailUpdate and passes it to updateState.
     */
    @Override
    public final Object invoke(final Object obj) {
        final var email = (String) obj;
        final var taxDeductionDetailPresenter = (TaxDeductionDetailPresenter) this.receiver;
        taxDeductionDetailPresenter.updateState(new SetEmailUpdate(email));
        return Unit.INSTANCE;
    }
}
