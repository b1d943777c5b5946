/*
 * Sectioned RecyclerView adapter for request list items grouped under String section headers,
 * using the tax deduction item layout. For each position it reads the stored entry, binds section
 * rows to their header value, and binds content rows to a TaxDeductionViewHolder along with
 * swipe-reveal setup and the item click callback.
 */
package app.requests;

import androidx.recyclerview.widget.RecyclerView;

import app.tasks.ActionKind;

import app.ui.sections.SectionedListAdapter;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import request.RequestListItem;

import ru.fenrania.fdocmob.R;

import ui.adapter.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class TaxDeductionAdapter extends SectionedListAdapter<String, RequestListItem> {
    public TaxDeductionAdapter(Function1 function1, Function2 binaryFunction, Integer num, Function1 function12) {
        super(R.layout.view_tax_deduction_item, function1, binaryFunction, num, function12, null, false, false, 928);
        // Only the content holder factory is checked for null, and only after the super
        // constructor has received it.
        Intrinsics.checkNotNullParameter(function1, "createContentViewHolder");
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder b0Var, int i) {
        SectionedListAdapter.DataWithViewType dataWithViewType = this.items.get(i);
        int b = ActionKind.ordinal(dataWithViewType.viewType);
        // 1 is a content row, 4 is a section row
        if (b != 1) {
            // Any other row kind is left as the holder already shows it.
            if (b == 4) {
                BaseViewHolder baseViewHolder = (BaseViewHolder) b0Var;
                Object obj = dataWithViewType.section;
                // A section row whose section is null throws here.
                Intrinsics.checkNotNull(obj);
                baseViewHolder.bind(obj, i, null);
                return;
            }
            return;
        }
        TaxDeductionViewHolder taxDeductionViewHolder = (TaxDeductionViewHolder) b0Var;
        // The swipe key is the entry's hash code as text, so entries with equal hashes share swipe
        // state.
        String valueOf = String.valueOf(dataWithViewType.hashCode());
        if (this.swipeRevealEnabled) {
            SwipeRevealLayout swipeRevealLayout = taxDeductionViewHolder.swipeLayout;
            if (swipeRevealLayout != null) {
                this.viewBinderHelper.bind(swipeRevealLayout, valueOf);
            }
        }
        // Selectable rows get their swipe locked and the rest unlocked. The lock is set even when
        // swipe-reveal is off or the holder has no swipe layout.
        if (taxDeductionViewHolder.selectable) {
            this.viewBinderHelper.setLockSwipe(true, valueOf);
        } else {
            this.viewBinderHelper.setLockSwipe(false, valueOf);
        }
        Object obj2 = dataWithViewType.data;
        Intrinsics.checkNotNull(obj2);
        // bindItem is handed to the holder as the row click callback.
        taxDeductionViewHolder.bind((RequestListItem) obj2, i, this.bindItem);
    }
}
