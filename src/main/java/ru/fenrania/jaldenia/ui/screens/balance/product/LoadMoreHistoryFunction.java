/*
 * A Kotlin function reference bound to a ProductPresenter: invoking it calls loadMoreHistory on
 * the receiver passed to the constructor and returns Unit, so it fits any no-argument Function0
 * callback.
 */
package ru.fenrania.jaldenia.ui.screens.balance.product;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

public final class LoadMoreHistoryFunction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {

    public LoadMoreHistoryFunction(Object obj) {
        super(0, obj, ProductPresenter.class, "loadMoreHistory", "loadMoreHistory()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ProductPresenter) this.receiver).loadMoreHistory();
        return Unit.INSTANCE;
    }
}
