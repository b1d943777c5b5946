/*
 * Forwards the months chosen in the month selector dialog to the fragment's presenter through
 * selectMonths.
 */
package ru.fenrania.jaldenia.ui.screens.visits.list;

import kotlin.jvm.internal.Intrinsics;

import brinerex.SelectionListener;

import java.util.Set;

public final class MonthSelectorListener implements SelectionListener {
    public final VisitsListFragment fragment;

    public MonthSelectorListener(VisitsListFragment visitsListFragment) {
        this.fragment = visitsListFragment;
    }

    /**
     * Closing the dialog reports nothing, so the presenter learns of choices only through
     * onSelectionChanged.
     */
    @Override // brinerex.SelectionListener
    public final void onDismiss() {
    }

    @Override // brinerex.SelectionListener
    public final void onSelectionChanged(Set selectedMonths) {
        Intrinsics.checkNotNullParameter(selectedMonths, "selectedMonths");
        this.fragment.getPresenter().selectMonths(selectedMonths);
    }
}
