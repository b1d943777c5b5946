package app.norrora

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import adapterdelegate.ItemDelegateBinding
import appointments.OtherRequestItem
import appointments.IntIdItem as SpacerItem
import appointments.UiServiceGroupHeader
import appointments.UiServiceType
import app.dialog.BaseMvpBottomSheetDialog
import utils.dpToPx
import itemlist.ItemListAdapter
import kotlinx.android.synthetic.main.service_choose_dialog.*
import kotlinx.android.synthetic.main.service_choose_dialog.view.*
import ru.fenrania.jaldenia.ui.common.views.SearchBar
import ru.fenrania.fdocmob.R

class NorroRaDialogFragment :
    BaseMvpBottomSheetDialog<NorroRaView>() {

    /**
     * Fields 25 to 28 are set by the caller before the dialog is shown and are read in initViews
     * and rebuildList.
     */
    var subtitle: String? = null
    var items: List<UiServiceType> = emptyList()
    var hasMultiSelectItems: Boolean = false
    var showGroupHeaders: Boolean = false

    /**
     * Holds the original items from items, not the copies that rebuildList marks as chosen;
     * mutableSetOf keeps insertion order, so first() is the earliest pick.
     */
    @JvmField var selectedItems = mutableSetOf<UiServiceType>()

    override fun getLayoutResId(): Int = R.layout.service_choose_dialog

    val fullWidth = true

    private val adapterLazy = lazy {
        ItemListAdapter(
            ItemDelegateBinding(
                R.layout.service_choose_item,
                ServiceItemPredicate.INSTANCE,
                ServiceItemDelegate(ServiceSelectLambda(this) as (UiServiceType) -> Unit),
                ParentViewInflaterServices.INSTANCE
            ),
            ItemDelegateBinding(
                R.layout.service_choose_group_header,
                ItemTypeBPredicate.INSTANCE,
                GroupHeaderDelegate.INSTANCE,
                ParentViewInflaterItems.INSTANCE,
            ),
            ItemDelegateBinding(
                R.layout.service_choose_spacer_item,
                ItemTypeDPredicate.INSTANCE,
                EmptyDelegate.INSTANCE,
                ParentViewInflaterGroups.INSTANCE,
            ),
            ItemDelegateBinding(
                R.layout.service_choose_other_item,
                ItemTypeCPredicate.INSTANCE,
                ServiceDelegateBinder(DismissDialogLambda(this) as () -> Unit),
                ParentViewInflater.INSTANCE,
            ),
        )
    }

    private val adapter by adapterLazy

    /**
     * Bottom padding of 84 dp for the list, converted to pixels on first use.
     */
    private val bottomPaddingLazy = lazy { 84.dpToPx.toInt() }

    /**
     * Null means no filter; it only ever holds text of at least three characters.
     */
    private var query: String? = null

    override fun initViews(rootView: View) {
        service_choose_subtitle.text = subtitle

        service_choose_subtitle.isVisible = !subtitle.isNullOrBlank()

        // For example, typing "ca" maps to null, and typing "cat" maps to "cat"; deleting back to
        // "ca" changes query from "cat" to null, so the full list returns. Every real change of
        // the query also drops the current selection.
        service_choose_search_bar.addSearchTextListener { newQuery ->
            // Queries shorter than three characters do not filter the list
            newQuery?.toString()?.takeIf { it.length >= 3 }.let { newQuery ->
                if (query != newQuery) {
                    query = newQuery
                    // Keep the current height so the dialog does not shrink while filtering
                    if (newQuery != null && service_choose_lists_container.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                        service_choose_lists_container.updateLayoutParams {
                            height = service_choose_lists_container.measuredHeight
                        }
                    }
                    selectedItems.clear()
                    service_choose_recycler.scrollTo(0, 0)
                    rebuildList()
                    updateActionButton()
                }
            }
        }

        service_choose_search_bar.setOnCancelClickListener {
            service_choose_search_bar.clearFocus()
        }

        service_choose_recycler.adapter = adapter
        // With no animator, the whole-list replacement done by rebuildList on each tap or
        // keystroke redraws rows without change animations.
        service_choose_recycler.itemAnimator = null

        service_choose_recycler.updatePadding(bottom = bottomPaddingLazy.value)

        rootView.service_choose_action_button.isVisible = hasMultiSelectItems
        rootView.service_choose_action_button.setOnClickListener { onConfirmSelect() }
        rootView.service_choose_reset_button.setOnClickListener { onCancelSelect() }

        service_choose_close_button.isVisible = items.isNotEmpty()
        service_choose_close_button.setOnClickListener { dismiss() }

        // Runs whenever this dialog is dismissed, including the dismiss() after a confirm, so the
        // listener's onDismiss is called on every close.
        dialog?.setOnDismissListener { onCancelSelect() }

        rebuildList()
        updateActionButton()

        // Scrolls to the row of the earliest selected item in the list that was just rebuilt.
        if (selectedItems.isNotEmpty()) {
            val indexOfSelected = adapter.items.indexOf(selectedItems.first())
            service_choose_recycler.scrollToPosition(indexOfSelected)
        }
    }

    fun updateActionButton() {
        // Does nothing until the fragment has a view, because the buttons are looked up through
        // it.
        val root = view?.rootView ?: return
        val size = selectedItems.size
        val text = if (hasMultiSelectItems) {
            root.resources.getQuantityString(ru.fenrania.fdocmob.R.plurals.select_services, size, size)
        } else {
            getString(ru.fenrania.fdocmob.R.string.common_select)
        }
        root.service_choose_action_button.text = text
        // The action button shows and reset is enabled only while something is selected. In
        // single-select mode the text stays the plain select label.
        root.service_choose_action_button.isVisible = size > 0
        root.service_choose_reset_button.isEnabled = size > 0
    }

    private fun onServiceSelectClick(id: Long) {
        items.find { it.id == id }?.let { item ->
            if (hasMultiSelectItems) {
                // Membership is checked by id, so a tap toggles the item. The item removed or
                // added is the original one from items.
                if (id in selectedItems.map { it.id }) {
                    selectedItems.remove(item)
                } else {
                    selectedItems.add(item)
                }
                updateActionButton()
                rebuildList()
            } else {
                // In single-select mode a tap replaces the selection with the tapped item and
                // confirms at once.
                selectedItems.clear()
                selectedItems.add(item)
                onConfirmSelect()
            }
        }
    }

    private fun onConfirmSelect() {
        // The let has no safe-call, so dismiss() still runs when listener is null.
        listener?.showItems(selectedItems.toList()).let {
            dismiss()
        }
    }

    private fun onCancelSelect() {
        listener?.onDismiss()
    }

    private fun onDismissDialog() {
        listener?.showEmptyState().let {
            dismiss()
        }
    }

    private fun String.matchQuery(): Boolean {
        // A null or blank query matches every title. Otherwise the match is a case-insensitive
        // substring test.
        return query.isNullOrBlank() || this.contains(query.orEmpty(), ignoreCase = true)
    }

    private fun UiServiceType.matchQuery(): Boolean {
        return title.matchQuery()
    }

    /**
     * groupBy keeps keys in order of first appearance. The multi-select group always gets a
     * header, and the single-select group gets one only when showGroupHeaders is set. For example,
     * with items A single, B multi and C single, and headers off, the list is A, C, multi header,
     * B, a 32 dp spacer and the other-request item. The spacer and other-request item stay even
     * when the filter leaves nothing.
     */
    fun rebuildList() {
        val selected = selectedItems.map { it.id }
        // Items are grouped by selection mode; a spacer and the "other" item close the list
        val rebuiltItems = items
            .filter { it.matchQuery() }
            .map { UiServiceType.copyWithChosen(it, it.id in selected) }
            .groupBy { it.isMultiSelect }
            .flatMap { (multiSelect, items) ->
                val mutableList = items.toMutableList<Any>()
                if (showGroupHeaders || multiSelect) {
                    mutableList.add(
                        0,
                        if (multiSelect) {
                            UiServiceGroupHeader(
                                getString(ru.fenrania.fdocmob.R.string.service_select_multi),
                                getString(ru.fenrania.fdocmob.R.string.service_select_multi_description)
                            )
                        } else {
                            UiServiceGroupHeader(
                                getString(ru.fenrania.fdocmob.R.string.service_select_single)
                            )
                        }
                    )
                }
                mutableList
            } + SpacerItem(32.dpToPx.toInt()) + OtherRequestItem.INSTANCE
        // Every element, including headers, the spacer and the other-request item, must be
        // Identifiable, or this cast throws.
        adapter.items = rebuiltItems.map { it as itemlist.Identifiable }
    }

    // Read by the Java click classes (ClickDispatcher case 20, ServiceSelectLambda, DismissDialogLambda).
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    companion object {
        const val ZERO = 0
    }
}
