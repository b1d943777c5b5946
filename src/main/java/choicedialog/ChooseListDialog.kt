/*
 * Bottom-sheet dialog that lets the user pick one or several items from a list and keeps the picks
 * in selectedItems. showChoices stores the title, items and selection, then rebuildItems turns
 * each item into an ItemState flagged by membership in selectedItems and hands the list to a
 * lazily built adapter. The sheet is shown only if it is not already added. Title, mode and
 * Serializable items survive recreation through onSaveState and onRestoreState. In multi-selection
 * mode the picks reach the listener when the sheet is dismissed.
 */
package choicedialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseMvpBottomSheetDialog
import java.io.Serializable
import ru.fenrania.fdocmob.R

class ChooseListDialog<T> : BaseMvpBottomSheetDialog<SelectionCallback<T>>() {

    override fun getLayoutResId() = R.layout.choose_list_dialog

    private var title: String = ""
    private var items: List<T> = emptyList()
    @JvmField var selectedItems: MutableSet<T> = LinkedHashSet()
    @JvmField var singleSelection: Boolean = true
    private var itemLabel: (T) -> String = { it.toString() }

    /**
     * Built on first access, so it captures itemLabel and singleSelection as they are at that
     * moment; later changes reach it only through setItemLabel and rebuildItems.
     */
    private val adapter by lazy {
        @Suppress("UNCHECKED_CAST")
        SelectableListAdapter<T>(
            itemLabel,
            singleSelection,
            ItemToggleHandler(this as ChooseListDialog<Any>)
        )
    }

    fun rebuildItems() {
        val states = items.map {
            ItemState(it, it in selectedItems)
        }
        // Reassigned on every rebuild because the lazy adapter keeps the mode it saw when it was
        // created.
        adapter.singleChoice = singleSelection
        adapter.submitList(states)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only multi-selection with at least one pick reports here; an empty set or single mode
        // sends nothing on dismiss.
        if (!singleSelection && selectedItems.isNotEmpty()) {
            listener?.onSelectionsChanged(selectedItems)
        }
    }


    override fun initViews(rootView: View) {
        rootView.findViewById<TextView>(R.id.choose_list_dialog_title)!!
            .text = title
        rootView.findViewById<RecyclerView>(R.id.choose_list_recycler)!!
            .adapter = adapter
        rootView.findViewById<AppCompatButton>(R.id.choose_list_action_button)!!
            .setOnClickListener { dismiss() }
    }

    override fun onRestoreState(bundle: Bundle) {
        val savedTitle = bundle.getString("title")
        if (savedTitle != null) {
            title = savedTitle
            // Needs the view to exist already, since the restored title is written straight into
            // it.
            view!!.findViewById<TextView>(R.id.choose_list_dialog_title)!!
                .text = title
        }

        singleSelection = bundle.getBoolean("single_selection", true)

        /** Read items */
        val itemsSize = bundle.getInt("items_size")
        // A missing items_size reads as 0, so nothing is restored and the current items stay; the
        // selection is read only when items were.
        if (itemsSize > DEFAULT_COUNT) {
            items = ArrayList<T>(itemsSize).apply {
                repeat(itemsSize) {
                    add(bundle.getSerializable("item_$it") as T)
                }
            }
            /** Read selected items */
            val selectedItemsSize = bundle.getInt("selection_size")
            if (selectedItemsSize > DEFAULT_COUNT) {
                // Keeps the saved order: the ArrayList filled in key order becomes an
                // insertion-ordered set.
                selectedItems = ArrayList<T>(selectedItemsSize).apply {
                    repeat(selectedItemsSize) {
                        add(bundle.getSerializable("selected_item_$it") as T)
                    }
                }.toMutableSet()
            }
        }
        rebuildItems()
    }

    override fun onSaveState(bundle: Bundle) {
        bundle.putString("title", title)
        // Only the first element is checked for Serializable. Example: items [a, b, c] with {c}
        // selected writes items_size 3, item_0 to item_2, selection_size 1 and selected_item_0 =
        // c.
        if (items.isNotEmpty() && items.first() is Serializable) {
            /** Save items */
            bundle.putInt("items_size", items.size)
            items.forEachIndexed { index, item ->
                bundle.putSerializable("item_$index", item as Serializable)
            }
            /** Save selected items */
            bundle.putInt("selection_size", selectedItems.size)
            selectedItems.forEachIndexed { index, item ->
                bundle.putSerializable("selected_item_$index", item as Serializable)
            }
        }
        bundle.putBoolean("single_selection", singleSelection)
    }

    fun setItemLabel(value: (T) -> String) {
        itemLabel = value
        // Reading adapter here creates it if it has not been built yet.
        adapter.labelFormatter = value
    }

    companion object {
        private const val DEFAULT_COUNT = 0

        /** [showChoices] on [dialog] with a single selection (the Java callers' form). */
        @JvmStatic
        fun <T> showSingleChoice(dialog: ChooseListDialog<T>, title: String, items: List<T>, selected: Set<T>?, manager: FragmentManager, tag: String) =
            dialog.showChoices(title, items, selected, manager, tag)
    }

    fun showChoices(
        title: String,
        items: List<T>,
        selected: Set<T>?,
        manager: FragmentManager,
        tag: String,
        singleSelection: Boolean = true
    ) {
        this.title = title
        this.items = items
        // Copied so the dialog can change the selection without touching the caller's set; null
        // starts empty.
        this.selectedItems = selected?.toMutableSet() ?: LinkedHashSet()
        this.singleSelection = singleSelection
        rebuildItems()
        // On a sheet that is already showing, the call only refreshes the list in place.
        if (!isAdded) {
            show(manager, tag)
        }
    }
}
