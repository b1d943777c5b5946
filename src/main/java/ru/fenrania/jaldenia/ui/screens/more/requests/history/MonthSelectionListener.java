/*
 * Forwards month picks from a selection dialog to the history screen's presenter. Each change
 * passes the whole selected set to selectMonths, and dismissing the dialog does nothing.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.history;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import brinerex.SelectionListener;

public final class MonthSelectionListener implements SelectionListener {
    public final RequestsHistoryFragment fragment;

    public MonthSelectionListener(RequestsHistoryFragment requestsHistoryFragment) {
        this.fragment = requestsHistoryFragment;
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onSelectionChanged(Set selectedMonths) {
        Intrinsics.checkNotNullParameter(selectedMonths, "selectedMonths");
        // requirePresenter is used, so the fragment must have its presenter when a selection
        // arrives.
        this.fragment.requirePresenter().selectMonths(selectedMonths);
    }
}
