/*
 * No-argument callback bound to a VisitsListFragment. When run, it reads the fragment's presenter
 * and calls markStale if hasActiveFilter is true, or onHistoryMore if it is not, and then returns
 * Unit.
 */
package ru.fenrania.jaldenia.ui.screens.visits.list;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.common.mvp.base.HistorySearchWithMonthsPresenter;

import kotlin.Unit;

public final class MonthsSearchToggle extends Lambda implements Function0 {
    public final VisitsListFragment fragment;

    public MonthsSearchToggle(VisitsListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        HistorySearchWithMonthsPresenter presenter = fragment.getPresenter();

        if (presenter.hasActiveFilter()) {
            presenter.markStale();
        }
        else {
            presenter.onHistoryMore();
        }

        return Unit.INSTANCE;
    }
}
