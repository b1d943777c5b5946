package ru.fenrania.jaldenia.ui.screens.documents.history;

import app.util.result.Unit;

import functions.Function0;

import internal.LambdaBase;

/**
 * Pull-to-refresh style action: clears the filter first so the reload that follows is not narrowed
 * by old criteria.
 */
public final class PresenterRefreshAction extends LambdaBase implements Function0 {
    public final DocumentsHistoryPresenter presenter;

    public PresenterRefreshAction(DocumentsHistoryPresenter documentsHistoryPresenter) {
        super(0);
        this.presenter = documentsHistoryPresenter;
    }

    @Override
    public final Object invoke() {
        this.presenter.resetFilter();
        this.presenter.refreshHistory();
        return Unit.INSTANCE;
    }
}
