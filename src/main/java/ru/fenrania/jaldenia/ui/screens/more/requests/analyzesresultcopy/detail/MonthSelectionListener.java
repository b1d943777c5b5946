/*
 * Handles a month choice for AnalyzesResultCopyDetailFragment. When the chosen month differs from
 * the presenter's state, it empties monthAnalyzes, records the month through
 * SetStringAndDefaultStateAction and asks the presenter to load that month's analyzes.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail;

import brinerex.SelectionListener;

import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import calraro.SetStringAndDefaultStateAction;

public final class MonthSelectionListener implements SelectionListener {

    public final AnalyzesResultCopyDetailFragment fragment;

    public MonthSelectionListener(AnalyzesResultCopyDetailFragment analyzesResultCopyDetailFragment) {
        this.fragment = analyzesResultCopyDetailFragment;
    }

    @Override
    public void onSelectionChanged(Set set) {
        AnalyzesResultCopyDetailPresenter presenter = this.fragment.getPresenter();
        // The first element is taken as the month; an empty set gives null, which clears the
        // month.
        String str = (String) CollectionsKt.firstOrNull(set);
        // Only reset and reload when the chosen month actually changed
        if (!Objects.equals(presenter.state.month, str)) {
            // Emptied first, so the presenter holds no list from the previous month once the new
            // month is set.
            presenter.monthAnalyzes = EmptyList.INSTANCE;
            presenter.updateState(new SetStringAndDefaultStateAction(str));
            // With no month, nothing is loaded and the list stays empty.
            if (str != null) {
                presenter.loadMonthAnalyzes();
            }
        }
    }

    @Override
    public void onDismiss() {
    }
}
