/*
 * No-argument action that looks up the history presenter through the fragment when run and makes
 * one of two calls depending on its filter state.
 */
package ru.fenrania.jaldenia.ui.screens.documents.history;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.common.mvp.base.HistorySearchWithMonthsPresenter;

public final class SearchToggleAction extends Lambda implements Function0 {
    public final DocumentsHistoryFragment fragment;

    public SearchToggleAction(DocumentsHistoryFragment documentsHistoryFragment) {
        super(0);
        this.fragment = documentsHistoryFragment;
    }

    @Override
    public final Object invoke() {
        HistorySearchWithMonthsPresenter presenter = this.fragment.getPresenter();
        boolean hasActiveFilter = presenter.hasActiveFilter();
        // With an active filter the presenter is only marked stale; without one, onHistoryMore is
        // called instead.
        if (hasActiveFilter) {
            presenter.markStale();
        } else {
            presenter.onHistoryMore();
        }
        return Unit.INSTANCE;
    }
}
