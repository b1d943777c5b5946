/*
 * Any subclass gets an expanded flag and an ordered child list. add only appends and does no
 * duplicate check, and callers can also change the list directly.
 */
package app.balancehistory

import androidx.recyclerview.widget.RecyclerView
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

/**
 * A group row (a month of the product history) that holds the rows of its group; the adapter lists
 * them below it while it is expanded. Groups start expanded.
 */
abstract class BaseItem : AbstractFlexibleItem<RecyclerView.ViewHolder>() {

    var isExpanded: Boolean = true

    val subItems: MutableList<IFlexible<*>> = ArrayList()

    fun add(item: IFlexible<*>) {
        subItems.add(item)
    }
}
