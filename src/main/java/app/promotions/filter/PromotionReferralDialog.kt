/*
 * Shows a bottom sheet listing promotion filter values, where taps add or remove ids in a shared
 * selection set. Each tap rebuilds the rows from values, setting isChosen from selectedIds, and
 * shows the cancel and apply buttons once anything is selected. initViews attaches the adapter,
 * wires both buttons and opens the sheet fully expanded. values and selectedIds should be filled
 * before the view is created.
 */
package app.promotions.filter

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseMvpBottomSheetDialog
import app.ui.listview.NavigationClickListener
import app.ui.show
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import promotions.ScreenClickListener
import ru.fenrania.jaldenia.domain.models.PromotionFilterValue
import ru.fenrania.fdocmob.R
import ui.adapter.ItemAdapter

class PromotionReferralDialog : BaseMvpBottomSheetDialog<SelectableIdsView>() {

    override fun getLayoutResId(): Int = R.layout.promotions_filter_referral_dialog
    var values: List<PromotionFilterValue> = emptyList()
    /**
     * Shared mutable state: the row click handler reads and changes it, and initViews checks it to
     * decide whether cancel starts visible.
     */
    @JvmField val selectedIds = mutableSetOf<Long>()
    val adapter: ItemAdapter<PromotionFilterValue> by lazy {
        ItemAdapter(
            R.layout.promotions_filter_referral_item,
            ITEM_BINDER,
        ) { item, _ ->
            // Toggle the selection of every value except -1
            if (item.value != -1L) {
                if (selectedIds.contains(item.value)) selectedIds.remove(item.value) else selectedIds += item.value
                // Rows are rebuilt from values, not from the adapter's current items, so a
                // selected id with no matching value appears nowhere. For example, with values 5
                // and 7 and {5} selected, tapping 7 marks both rows chosen.
                adapter.setItems(values.map { it.copy(isChosen = selectedIds.contains(it.value)) })
                // The buttons are only ever made visible here. Emptying the selection leaves them
                // as they are.
                if (selectedIds.isNotEmpty()) {
                    requireView().findViewById<AppCompatButton>(R.id.promotions_filter_referral_cancel_button)!!
                        .show()
                    requireView().findViewById<AppCompatButton>(R.id.promotions_filter_referral_apply_button)!!.visibility =
                        View.VISIBLE
                }
            }
        }
    }
    override fun initViews(rootView: View) {
        requireView().findViewById<RecyclerView>(R.id.promotions_filter_referral_choose_list)!!.adapter =
            adapter
        // Covers a selection made before the view existed. The apply button gets no such check, so
        // it stays as the layout sets it until a tap.
        if (requireView().findViewById<AppCompatButton>(R.id.promotions_filter_referral_cancel_button)!!.visibility != View.VISIBLE && selectedIds.isNotEmpty()) {
            requireView().findViewById<AppCompatButton>(R.id.promotions_filter_referral_cancel_button)!!
                .visibility = View.VISIBLE
        }
        // Cancel and apply get different listener types, with arguments 1 and 2. What each one
        // does is decided inside those listeners.
        requireView().findViewById<AppCompatButton>(R.id.promotions_filter_referral_cancel_button)!!
            .setOnClickListener(ScreenClickListener(this, 1))
        requireView().findViewById<AppCompatButton>(R.id.promotions_filter_referral_apply_button)!!
            .setOnClickListener(NavigationClickListener(this, 2))
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        /** The state value the click listeners read when they act on this dialog. */
        const val initialState = 0
        /** Each row's holder: the view wrapped in the referral row's MultiItemViewHolder. */
        private val ITEM_BINDER = ViewWrapperFactory.INSTANCE
    }
}
