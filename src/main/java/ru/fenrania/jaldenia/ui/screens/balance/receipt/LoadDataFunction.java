package ru.fenrania.jaldenia.ui.screens.balance.receipt;

import gd.l_2;

import app.util.result.j_2;

/**
 * Zero-argument callback bound to a presenter instance; each call runs loadData on that presenter.
 */
public final class LoadDataFunction extends l_2 implements fd.a_2 {

    public LoadDataFunction(Object obj) {
        super(0, obj, ReceiptPresenter.class, "loadData", "loadData()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ReceiptPresenter) this.b).loadData();
        return j_2.a;
    }
}
