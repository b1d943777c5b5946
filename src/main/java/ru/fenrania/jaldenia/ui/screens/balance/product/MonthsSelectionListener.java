package ru.fenrania.jaldenia.ui.screens.balance.product;

import java.util.Set;

import brinerex.SelectionListener;

import coroutine.context.f_2;

public final class MonthsSelectionListener implements SelectionListener {

    public final ProductFragment fragment;

    public MonthsSelectionListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectionChanged(Set selectedMonths) {
        // Compares the new selection with the presenter's current set and reloads only on a
        // change, so re-confirming the same months triggers no request.
        f_2.m(selectedMonths, "selectedMonths");
        ProductPresenter presenter = this.fragment.getPresenter();
        if (!f_2.g(selectedMonths, presenter.seenItemIds)) {
            // Cleared and refilled in place rather than replaced, so anything holding this set
            // sees the new months.
            presenter.seenItemIds.clear();
            presenter.seenItemIds.addAll(selectedMonths);
            // History is hidden before reloading so rows from the old selection do not show while
            // the new ones load.
            presenter.getViewState().hideHistory();
            presenter.reloadHistory();
        }
    }

    @Override
    public void onDismiss() {
    }
}
