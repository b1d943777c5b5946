/*
 * No-argument action that resets the history presenter's filter and then refreshes the history, in
 * that order, so the refresh request is issued only after the reset.
 */
package ru.fenrania.jaldenia.ui.screens.documents.history;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PresenterRefreshAction extends Lambda implements Function0 {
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
