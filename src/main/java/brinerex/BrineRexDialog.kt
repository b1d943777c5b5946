/*
 * Shows items grouped into keyed sections as a three-column grid in a bottom sheet, and passes the
 * current selection to the listener each time the sheet is dismissed. showDialog stores the items,
 * selection, title and mode, then rebuilds the adapter's sections as ItemState pairs that mark
 * each item as selected or not. initViews wires up the title, the close and reset buttons and the
 * grid. Title, items, selection and mode survive recreation through onSaveState and
 * onRestoreState, with each selected item written under its own indexed key.
 */
package brinerex

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseMvpBottomSheetDialog
import ru.fenrania.fdocmob.R
import app.ui.sections.SectionedListAdapter
import app.ui.setVisible
import java.io.Serializable
import java.util.LinkedHashMap
import java.util.LinkedHashSet

open class BrineRexDialog<K, T>(
  open val itemLabelFormatter: (T) -> String = { it.toString() }
) : BaseMvpBottomSheetDialog<SelectionListener<T>>() {

  /** Java callers' form of the constructor: bit 1 of mask picks the default label formatter. */
  constructor(itemLabelFormatter: ((T) -> String)?, mask: Int, marker: Any?) :
    this(if (mask and 1 != 0 || itemLabelFormatter == null) { item: T -> item.toString() } else itemLabelFormatter)

  companion object {
    const val INITIAL_INDEX = 0

    /** Java callers' form of showDialog: bits 16 and 32 of mask pick the defaults of title and singleSelection. */
    @JvmStatic
    fun <K, T> showDialog(dialog: BrineRexDialog<K, T>, items: Map<K, List<T>>, selectedItems: Set<T>, fragmentManager: FragmentManager,
                          tag: String, title: String?, singleSelection: Boolean, mask: Int, marker: Any?) =
      dialog.showDialog(items, selectedItems, fragmentManager, tag, if (mask and 16 != 0) null else title, if (mask and 32 != 0) false else singleSelection)
  }

  fun showDialog(
    items: Map<K, List<T>>,
    selectedItems: Set<T>,
    fragmentManager: FragmentManager,
    tag: String,
    title: String? = null,
    singleSelection: Boolean = false
  ) {
    this.items = items
    // toMutableSet makes a new set, so the reset and restore paths can replace it without touching
    // the caller's set.
    this.selectedItems = selectedItems.toMutableSet()
    this.title = title
    this.singleSelection = singleSelection
    hasSelection = selectedItems.isNotEmpty()
    // On a first call this builds the lazy adapter from the values just stored.
    updateAdapter()
    // A second call on a sheet that is already showing only refreshes its list.
    if (!isAdded) {
      show(fragmentManager, tag)
    }
  }

  override fun getLayoutResId(): Int {
    return R.layout.tiled_selector_dialog
  }

  private var hasSelection = false

  var title: String? = null

  @JvmField var singleSelection = false

  var items: Map<K, List<T>> = mapOf()

  @JvmField var selectedItems: MutableSet<T> = LinkedHashSet()

  // Built on first access from items and selectedItems as they are at that moment; updateAdapter
  // replaces the sections after that.
  private val adapter: SectionedListAdapter<K, ItemState<T>> by lazy {
    getAdapter(
      items.mapValues { section ->
        section.value.map { ItemState(it, it in selectedItems) }
      },
      createViewHolderFactory(itemLabelFormatter)
    )
  }

  // The adapter of AdapterFactory, holding the first sections.
  @Suppress("UNCHECKED_CAST")
  private fun getAdapter(sections: Map<K, List<ItemState<T>>>, viewHolderFactory: ViewHolderFactory): SectionedListAdapter<K, ItemState<T>> =
    (AdapterFactory(this as BrineRexDialog<Any, Any>).invoke() as SectionedListAdapter<K, ItemState<T>>).apply { setSections(sections, true) }

  // Item holders labelled by the dialog's itemLabelFormatter, which ViewHolderFactory reads.
  @Suppress("UNCHECKED_CAST")
  private fun createViewHolderFactory(itemLabelFormatter: (T) -> String) = ViewHolderFactory(this as BrineRexDialog<Any, Any>)

  private val defaultTitle: String by lazy { getString(R.string.select) }

  // Keyed by view id and emptied in onDestroyView.
  private val viewCache = LinkedHashMap<Int, View>()

  @Suppress("UNCHECKED_CAST")
  open fun <V : View> findViewCached(id: Int): V? = viewCache.getOrPut(id) {
    view?.findViewById<V>(id) ?: return null
  } as V?

  override fun initViews(rootView: View) {
    findViewCached<TextView>(R.id.tiled_selector_title)!!.apply {
      text = title ?: defaultTitle
    }

    findViewCached<ImageButton>(R.id.tiled_selector_close_button)!!.apply {
      setOnClickListener { dismiss() }
    }
    findViewCached<TextView>(R.id.tiled_selector_reset_button)!!.apply {
      setOnClickListener {
        // Reset replaces the set rather than clearing it, then redraws every tile as unselected.
        selectedItems = mutableSetOf()
        hasSelection = false
        updateAdapter()
      }
    }

    findViewCached<RecyclerView>(R.id.tiled_selector_list)!!.apply {
      val layoutManager = GridLayoutManager(context, 3).also {
        it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
          // The integer view type is used as an index into ViewType.values(), so it must follow
          // the enum's order. Section headers span all 3 columns and every other row takes one
          // cell.
          override fun getSpanSize(position: Int): Int = when (ViewType.values()[this@BrineRexDialog.adapter.getItemViewType(position)]) {
            ViewType.SECTION -> 3
            else -> 1
          }
        }
      }
      this.layoutManager = layoutManager
      // The label is needed to reach the dialog's adapter, not the RecyclerView's own adapter
      // property.
      adapter = this@BrineRexDialog.adapter
    }
  }

  fun updateAdapter() {
    adapter.setSections(
      items.mapValues { section ->
        section.value.map { ItemState(it, it in selectedItems) }
      },
      true
    )
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cached views belong to the destroyed view hierarchy
    viewCache.clear()
  }

  override fun onResume() {
    super.onResume()
    // Reset button visibility is recomputed from hasSelection on each resume.
    findViewCached<TextView>(R.id.tiled_selector_reset_button)!!.apply {
      setVisible(hasSelection)
    }

  }

  override fun onDismiss(dialog: DialogInterface) {
    // The close button, a back press and an outside tap all end here, so the listener sees the
    // selection on each dismissal.
    listener?.onSelectionChanged(selectedItems)
    super.onDismiss(dialog)
  }

  override fun onSaveState(outInstance: Bundle) {

    outInstance.putString("title", title)

    // Items are saved only when non-empty. The selection count goes under selection_size and each
    // item under selected_item_0, selected_item_1 and so on. A failed Serializable cast is caught,
    // and any keys after it are not written.
    if (items.isNotEmpty()) {
      try {
        outInstance.putSerializable("items", items as Serializable)
        if (selectedItems.isNotEmpty()) {
          outInstance.putInt("selection_size", selectedItems.size)
          selectedItems.forEachIndexed { index, item ->
            outInstance.putSerializable("selected_item_$index", item as Serializable)
          }
        }
      } catch (thr: Exception) {
      }
    }

    outInstance.putBoolean("single_selection", singleSelection)
  }

  override fun onRestoreState(savedInstance: Bundle) {
    savedInstance.getString("title")?.let { restoredTitle ->
      title = restoredTitle
      findViewCached<TextView>(R.id.tiled_selector_title)!!.text = title
    }

    try {
      @Suppress("UNCHECKED_CAST")
      (savedInstance.getSerializable("items") as Map<K, List<T>>?)?.let { restoredItems ->
        items = restoredItems
        // getInt returns 0 when the key is absent, so no selection is restored then.
        val selItemsSize = savedInstance.getInt("selection_size")
        if (selItemsSize > 0) {
          selectedItems = (0 until selItemsSize)
            .map { savedInstance.getSerializable("selected_item_$it") as T }
            .toMutableSet()
          hasSelection = true
          findViewCached<TextView>(R.id.tiled_selector_reset_button)!!.apply {
            setVisible(hasSelection)
          }
        }
        updateAdapter()
      }
    } catch (thr: Exception) {
      thr.printStackTrace()
    }

    // Restored last, defaulting to false when the key is missing.
    singleSelection = savedInstance.getBoolean("single_selection", false)
  }
}
