/*
 * Forwards month selection changes from a selection dialog to the analyses list presenter.
 * Dismissing the dialog makes no call.
 */
package ru.fenrania.jaldenia.ui.screens.analyzes.list;

import java.util.Set;

import brinerex.SelectionListener;

import kotlin.jvm.internal.Intrinsics;

public final class MonthsSelectionListener implements SelectionListener {
    public final AnalyzesListFragment fragment;
    @Override
    public final void onSelectionChanged(final Set selectedMonths) {
        Intrinsics.checkNotNullParameter(selectedMonths, "selectedMonths");
        // The set is passed through unchanged. The presenter is looked up at call time, so it must
        // already be injected.
        fragment.getPresenter().selectMonths(selectedMonths);
    }

    @Override
    public final void onDismiss() {
    }

    public MonthsSelectionListener(final AnalyzesListFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
