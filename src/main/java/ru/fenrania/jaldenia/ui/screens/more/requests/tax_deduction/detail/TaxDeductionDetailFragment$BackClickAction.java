/*
 * Function object that the toolbar's navigation action calls, which sends the presenter's router
 * back.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TaxDeductionDetailFragment$BackClickAction extends FunctionReferenceImpl implements Function0 {
    public TaxDeductionDetailFragment$BackClickAction(final Object obj) {
        super(0, obj, TaxDeductionDetailPresenter.class, "onBackClick", "onBackClick()V", 0);
    }

    /**
     * The receiver is the presenter handed to the constructor; returning Unit satisfies the
     * Function0 contract.
     */
    @Override
    public final Object invoke() {
        ((TaxDeductionDetailPresenter) this.receiver).getRouter().back();
        return Unit.INSTANCE;
    }
}
