package itemlist

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * A list of [Identifiable] items shown by the given delegates; new lists are compared with the
 * shown one in the background, an item being the same item when its class and id are.
 */
class ItemListAdapter(vararg delegates: AdapterDelegate<List<Identifiable>>) :
    AsyncListDifferDelegationAdapter<Identifiable>(SameId, *delegates) {

    private object SameId : DiffUtil.ItemCallback<Identifiable>() {
        override fun areItemsTheSame(oldItem: Identifiable, newItem: Identifiable) =
            oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Identifiable, newItem: Identifiable) = oldItem == newItem
    }
}
