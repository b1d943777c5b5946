/*
 * Passes the set of picked months to the history presenter's selectMonths each time the selection
 * changes; dismissing without a change does nothing.
 */
package ru.fenrania.jaldenia.ui.screens.documents.history;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import brinerex.SelectionListener;

public final class MonthSelectionListener implements SelectionListener<String> {
    public final DocumentsHistoryFragment fragment;

    public MonthSelectionListener(DocumentsHistoryFragment documentsHistoryFragment) {
        this.fragment = documentsHistoryFragment;
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onSelectionChanged(Set set) {
        // The presenter is fetched through the fragment at call time rather than stored here.
        Intrinsics.checkNotNullParameter(set, "selectedMonths");
        this.fragment.getPresenter().selectMonths(set);
    }
}
