/*
 * Feeds Identifiable items to adapterdelegates4 delegates through an AsyncListDiffer. Setting
 * items, directly or through bind, submits the list. The differ compares it with the shown list
 * off the main thread using SameId, then dispatches the row changes. The constructor and Item only
 * retype their arguments and check nothing.
 */
package itemlist

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer

/**
 * A list of [Identifiable] items shown by the given delegates; new lists are compared with the
 * shown one in the background, an item being the same item when its class and id are.
 */
class ItemListAdapter(vararg delegates: AdapterDelegate<out List<Any>>) :
    AsyncListDifferDelegationAdapter<Identifiable>(SameId, *delegates.map {
        /**
         * Erased generics make this cast unchecked, so a mismatched delegate fails only when it
         * handles an item.
         */
        @Suppress("UNCHECKED_CAST")
        it as AdapterDelegate<List<Identifiable>>
    }.toTypedArray()) {

    /** Shows [list] (the Kotlin screens' form; every item is [Identifiable]). */
    fun bind(list: List<Any>) {
        @Suppress("UNCHECKED_CAST")
        items = list as List<Identifiable>
    }

    private object SameId : DiffUtil.ItemCallback<Identifiable>() {
        /**
         * Class is compared too, so items of two classes that both have id 1 stay separate rows.
         */
        override fun areItemsTheSame(oldItem: Identifiable, newItem: Identifiable) =
            oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id

        /**
         * Relies on equals: with identity equality, a new instance of an unchanged item always
         * counts as changed.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Identifiable, newItem: Identifiable) = oldItem == newItem
    }

    companion object {
        /**
         * One row type: its layout, which items it takes, how a row binds and how it is inflated
         * (adapterdelegates4's layout-container DSL delegate).
         */
        @Suppress("UNCHECKED_CAST")
        fun Item(layout: Int, on: Function3<*, *, *, *>, block: Function1<*, *>, inflater: Function2<*, *, *>): AdapterDelegate<List<Identifiable>> =
            adapterDelegateLayoutContainer<Identifiable, Identifiable>(
                layout,
                on as (Identifiable, List<Identifiable>, Int) -> Boolean,
                inflater as (ViewGroup, Int) -> View,
                block as AdapterDelegateLayoutContainerViewHolder<Identifiable>.() -> Unit,
            )
    }
}
