/*
 * A Kotlin function reference that, when invoked, calls loadData on the ReceiptPresenter given as
 * receiver and returns Unit, fitting any no-argument Function0 callback.
 */
package ru.fenrania.jaldenia.ui.screens.balance.receipt;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

public final class LoadDataFunction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {

    public LoadDataFunction(Object obj) {
        super(0, obj, ReceiptPresenter.class, "loadData", "loadData()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ReceiptPresenter) this.receiver).loadData();
        return Unit.INSTANCE;
    }
}
