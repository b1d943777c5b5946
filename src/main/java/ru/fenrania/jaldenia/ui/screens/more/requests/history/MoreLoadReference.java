/*
 * Function reference to the presenter's onMoreLoadClick, fired when the user asks for more rows.
 * It loads the next page of search results while a search is active, and the next page of plain
 * history otherwise.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.history;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import ru.fenrania.jaldenia.ui.common.mvp.base.HistorySearchWithMonthsPresenter;

public final class MoreLoadReference extends FunctionReferenceImpl implements Function0 {
    public MoreLoadReference(Object obj) {
        super(0, obj, RequestsHistoryPresenter.class, "onMoreLoadClick", "onMoreLoadClick()V", 0);
    }

    @Override
    public final Object invoke() {
        HistorySearchWithMonthsPresenter presenter = (RequestsHistoryPresenter) this.receiver;
        // The mode is checked on each call, so switching between search and history changes which
        // list the next click extends.
        if (presenter.isSearchMode()) {
            presenter.loadMoreSearchResults();
        } else {
            presenter.loadMoreHistory();
        }
        return Unit.INSTANCE;
    }
}
