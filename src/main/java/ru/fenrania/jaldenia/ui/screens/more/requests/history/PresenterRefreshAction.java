/*
 * Refresh callback that clears the history filter and then reloads the history through the
 * presenter it holds.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.history;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PresenterRefreshAction extends Lambda implements Function0 {
    public final RequestsHistoryPresenter presenter;

    public PresenterRefreshAction(RequestsHistoryPresenter requestsHistoryPresenter) {
        super(0);
        this.presenter = requestsHistoryPresenter;
    }

    @Override
    public final Object invoke() {
        // The filter is reset first, so the reload that follows runs without the old filter.
        this.presenter.resetFilter();
        this.presenter.refreshHistory();
        return Unit.INSTANCE;
    }
}
