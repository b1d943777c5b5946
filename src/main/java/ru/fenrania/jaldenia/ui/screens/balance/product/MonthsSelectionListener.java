/*
 * Reacts to a change in the chosen month set: when the new set differs from the presenter's
 * seenItemIds, it overwrites that set in place, hides the shown history and asks the presenter to
 * reload it, while dismissing the picker does nothing.
 */
package ru.fenrania.jaldenia.ui.screens.balance.product;

import java.util.Set;

import brinerex.SelectionListener;

import kotlin.jvm.internal.Intrinsics;

public final class MonthsSelectionListener implements SelectionListener<String> {

    public final ProductFragment fragment;

    public MonthsSelectionListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectionChanged(Set selectedMonths) {
        Intrinsics.checkNotNullParameter(selectedMonths, "selectedMonths");
        ProductPresenter presenter = this.fragment.getPresenter();
        // Because the sets are compared first, choosing the same months again causes no reload;
        // the existing set is cleared and refilled rather than replaced by another object.
        if (!Intrinsics.areEqual(selectedMonths, presenter.seenItemIds)) {
            presenter.seenItemIds.clear();
            presenter.seenItemIds.addAll(selectedMonths);
            presenter.getViewState().hideHistory();
            presenter.reloadHistory();
        }
    }

    @Override
    public void onDismiss() {
    }
}
