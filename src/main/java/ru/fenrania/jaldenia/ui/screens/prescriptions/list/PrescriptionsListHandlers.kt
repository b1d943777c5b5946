/*
 * Function objects the list fragment hands to its adapter and dialogs. Two stateless row factories
 * pass a fixed number to their holders, and three callbacks read the fragment's presenter each
 * time they fire.
 */
package ru.fenrania.jaldenia.ui.screens.prescriptions.list

import android.view.View
import app.entry.list.MultiTypeViewHolder
import brinerex.SelectionListener
import healthcare.MultiItemViewHolder
import prescription.model.UiPrescription

// The history list's row factories and the screen's callbacks, as PrescriptionsListFragment names them.

/** A history row: MultiTypeViewHolder's prescription type (title, start date, click). */
object ListItemViewFactory : (View) -> MultiTypeViewHolder {
    override fun invoke(view: View) = MultiTypeViewHolder(view, 1)
}

/** A month section header of the history list. */
object CardViewFactory : (View) -> MultiItemViewHolder {
    override fun invoke(view: View) = MultiItemViewHolder(view, 3)
}

/** A tap on a history row opens that prescription's details. */
class PrescriptionClickHandler(private val fragment: PrescriptionsListFragment) : (UiPrescription, Int) -> Unit {
    /**
     * position is ignored; only the item reaches the presenter.
     */
    override fun invoke(item: UiPrescription, position: Int) = fragment.presenter.openPrescriptionDetails(item)
}

/** The "more" row: the next page of the history, or of the filtered list while a filter is on. */
class RefreshHandler(private val fragment: PrescriptionsListFragment) : () -> Unit {
    override fun invoke() {
        // Read on each call rather than captured, so the handler can be built before the presenter
        // is bound.
        val presenter = fragment.presenter
        if (presenter.hasActiveFilter()) presenter.markStale() else presenter.onHistoryMore()
    }
}

/** The month selector's choice becomes the month filter. */
class MonthFilterListener(private val fragment: PrescriptionsListFragment) : SelectionListener<String> {
    /**
     * Dismissing the selector changes nothing; only onSelectionChanged moves the filter.
     */
    override fun onDismiss() {}

    /**
     * The whole set goes each time, including an empty one.
     */
    override fun onSelectionChanged(selectedItems: Set<String>) = fragment.presenter.selectMonths(selectedItems)
}
