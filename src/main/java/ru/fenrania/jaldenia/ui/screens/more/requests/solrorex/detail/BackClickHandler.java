/*
 * Function-reference object that, when invoked with no arguments, sends the
 * SolroRexDetailPresenter given to its constructor back through that presenter's router; the
 * fragment installs it as the toolbar's navigation action.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

public final class BackClickHandler extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((SolroRexDetailPresenter) this.receiver).getRouter().goBack();
        return Unit.INSTANCE;
    }

    public BackClickHandler(Object medcardextractdetailpresenter) {
        super(0, medcardextractdetailpresenter, SolroRexDetailPresenter.class, "onBackClick", "onBackClick()V", 0);
    }
}
