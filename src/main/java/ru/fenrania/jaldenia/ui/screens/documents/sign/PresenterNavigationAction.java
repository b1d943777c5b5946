package ru.fenrania.jaldenia.ui.screens.documents.sign;

import app.util.result.Unit;

import functions.Function0;

import internal.FunctionBase;

/**
 * Back-arrow action bound to the presenter's onBackClick; it leaves the screen through the router.
 */
public final class PresenterNavigationAction extends FunctionBase implements Function0 {
    @Override
    public final Object invoke() {
        ((DocumentsSignPresenter) this.receiver).getRouter().exit();
        return Unit.INSTANCE;
    }

    public PresenterNavigationAction(Object obj) {
        super(0, obj, DocumentsSignPresenter.class, "onBackClick", "onBackClick()V", 0);
    }
}
