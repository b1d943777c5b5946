package ru.fenrania.jaldenia.ui.screens.more.requests.terminate.detail;

import functions.Function0;
import internals.FunctionBase;

import app.util.result.Unit;

/**
 * Back action for the toolbar: it sends the presenter's router back one screen.
 */
public final class BackClickFunction extends FunctionBase implements Function0 {
    @Override
    public final Object invoke() {
        ((TerminateContractDetailPresenter) this.receiver).getRouter().goBack();
        return Unit.INSTANCE;
    }

    public BackClickFunction(Object obj) {
        super(0, obj, TerminateContractDetailPresenter.class, "onBackClick", "onBackClick()V", 0);
    }
}
