/*
 * Function object, set as the INN input's change callback, that turns each new INN text into a
 * state update on the presenter.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.taxdeduction.SetInnUpdate;

public final class TaxDeductionDetailFragment$InnEditAction extends FunctionReferenceImpl implements Function1 {
    public TaxDeductionDetailFragment$InnEditAction(final Object obj) {
        super(1, obj, TaxDeductionDetailPresenter.class, "onInnEdit", "onInnEdit(Ljava/lang/String;)V", 0);
    }

    /**
     * The receiver is the presenter given at construction; each call wraps the text in a
     * SetInnUpdate and passes it to updateState.
     */
    @Override
    public final Object invoke(final Object obj) {
        final var inn = (String) obj;
        final var taxDeductionDetailPresenter = (TaxDeductionDetailPresenter) this.receiver;
        taxDeductionDetailPresenter.updateState(new SetInnUpdate(inn));
        return Unit.INSTANCE;
    }
}
