/*
 * Toolbar back action bound to a DocumentsSignPresenter receiver; invoking it calls exit on that
 * presenter's router and returns Unit.
 */
package ru.fenrania.jaldenia.ui.screens.documents.sign;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PresenterNavigationAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((DocumentsSignPresenter) this.receiver).getRouter().exit();
        return Unit.INSTANCE;
    }

    public PresenterNavigationAction(Object obj) {
        super(0, obj, DocumentsSignPresenter.class, "onBackClick", "onBackClick()V", 0);
    }
}
