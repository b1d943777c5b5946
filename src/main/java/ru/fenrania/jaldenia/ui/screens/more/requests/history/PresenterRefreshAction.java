package ru.fenrania.jaldenia.ui.screens.more.requests.history;

import app.util.result.Unit;

import functions.Function0;

import lambdas.LambdaBase;

/**
 * Clears the current filter first and then reloads history, so the reload runs with no filter
 * applied.
 */
public final class PresenterRefreshAction extends LambdaBase implements Function0 {
    public final RequestsHistoryPresenter presenter;

    public PresenterRefreshAction(RequestsHistoryPresenter requestsHistoryPresenter) {
        super(0);
        this.presenter = requestsHistoryPresenter;
    }

    @Override
    public final Object invoke() {
        this.presenter.resetFilter();
        this.presenter.refreshHistory();
        return Unit.INSTANCE;
    }
}
