package ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail;

import app.util.result.Unit;

import function.Function0;

import reference.FunctionBase;

/**
 * Toolbar navigation action. It calls the presenter router's back directly, the same as the system
 * back button.
 */
public final class TaxDeductionDetailFragment$BackClickAction extends FunctionBase implements Function0 {
    public TaxDeductionDetailFragment$BackClickAction(final Object obj) {
        super(0, obj, TaxDeductionDetailPresenter.class, "onBackClick", "onBackClick()V", 0);
    }

    @Override
    public final Object invoke() {
        ((TaxDeductionDetailPresenter) this.receiver).getRouter().back();
        return Unit.INSTANCE;
    }
}
