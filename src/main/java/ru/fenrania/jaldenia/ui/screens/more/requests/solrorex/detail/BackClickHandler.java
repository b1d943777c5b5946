package ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail;

import functions.Function0;

import lambdas.FunctionBase;

import app.util.result.Unit;

/**
 * Back navigation from the toolbar, routed through the presenter's router.
 */
public final class BackClickHandler extends FunctionBase implements Function0 {
    @Override
    public final Object invoke() {
        ((SolroRexDetailPresenter) this.receiver).getRouter().goBack();
        return Unit.INSTANCE;
    }

    public BackClickHandler(Object medcardextractdetailpresenter) {
        super(0, medcardextractdetailpresenter, SolroRexDetailPresenter.class, "onBackClick", "onBackClick()V", 0);
    }
}
