package ru.fenrania.jaldenia.ui.screens.balance.product;

import gd.l_2;

import app.util.result.j_2;

/**
 * Zero-argument callback bound to a presenter instance; each call runs loadMoreHistory on that
 * presenter.
 */
public final class LoadMoreHistoryFunction extends l_2 implements fd.a_2 {

    public LoadMoreHistoryFunction(Object obj) {
        super(0, obj, ProductPresenter.class, "loadMoreHistory", "loadMoreHistory()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ProductPresenter) this.b).loadMoreHistory();
        return j_2.a;
    }
}
