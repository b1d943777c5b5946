/*
 * Keeps the month groups apart from the flat rows that FlexibleAdapter shows. updateItems stores
 * the groups and rebuilds the content as each group followed by its sub-items when it is expanded.
 * refreshGroups and clearLoadMore replay the stored group list, so a change to a group's expanded
 * flag shows only after one of them runs.
 */
package app.adapter

import android.view.ViewGroup
import app.balancehistory.BaseItem
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

/** A list row of [ItemAdapter] (the FlexibleAdapter row under the name the product screen uses). */
typealias AdapterEntry<VH> = IFlexible<VH>

/**
 * The product history adapter, written from the product screen's calls: FlexibleAdapter rows where
 * each expanded month group ([BaseItem]) is followed by its day titles and history rows, and
 * footers (the "load more" row) stay after them.
 */
open class ItemAdapter<T : IFlexible<*>>(items: List<T>) : FlexibleAdapter<T>(items) {

    /** Month groups as last given to [updateItems]; their rows are re-listed on expand/collapse. */
    private var groups: List<T> = items

    /** The view above the list kept for the sticky month title (the stand-in draws no sticky title). */
    var monthContainer: ViewGroup? = null
        // Only setMonthContainer assigns it. Outside callers can read it but not reassign it.
        private set

    /** Whether month titles may stick above the list. */
    var monthEnabled: Boolean = false

    fun setMonthContainer(container: ViewGroup) {
        monthContainer = container
    }

    /** Replaces the content rows with [items], each expanded group followed by its rows; footers stay. */
    @Suppress("UNCHECKED_CAST")
    fun updateItems(items: List<T>, animate: Boolean) {
        // Stored before the rebuild, so refreshGroups and clearLoadMore later replay exactly this
        // list.
        groups = items
        val rows = ArrayList<T>()
        for (item in items) {
            rows.add(item)
            // Only an expanded BaseItem adds rows. Example: group A expanded with rows a1 and a2,
            // then group B collapsed, gives content A, a1, a2, B.
            if (item is BaseItem && item.isExpanded) rows.addAll(item.subItems as List<T>)
        }
        setContent(rows)
    }

    /** Re-lists the rows after a group was expanded or collapsed. */
    fun refreshGroups() = updateItems(groups, true)

    fun getScrollableFooters(): List<T> = footerItems

    /** Removes the footer rows (the "load more" row). */
    fun clearLoadMore() {
        // The groups are read before clear(), so the rows can be rebuilt from them afterwards.
        val content = groups
        clear()
        updateItems(content, false)
    }
}
