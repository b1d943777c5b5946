/*
 * Tells a RecyclerView differ whether two rows are the same item and whether their contents match.
 * kind picks the rule: 0 for ItemState rows, any other value for UiReferral rows.
 */
package choicedialog;

import androidx.recyclerview.widget.DiffUtil;

import referral.ui.UiReferral;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // For ItemState rows only the selected flag is compared, since areItemsTheSame has already
        // matched the wrapped items.
        switch (kind) {
            case 0: {
                ItemState oldItemState = (ItemState) oldItem;
                ItemState newItemState = (ItemState) newItem;
                return oldItemState.selected == newItemState.selected;
            }
            default:
                return Intrinsics.areEqual((UiReferral) oldItem, (UiReferral) newItem);

        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0: {
                ItemState oldItemState = (ItemState) oldItem;
                ItemState newItemState = (ItemState) newItem;
                return Intrinsics.areEqual(oldItemState.item, newItemState.item);
            }
            default:
                // Two referrals are the same item when their referralId matches, even if other
                // fields changed.
                UiReferral oldReferral = (UiReferral) oldItem;
                UiReferral newReferral = (UiReferral) newItem;
                return oldReferral.referralId == newReferral.referralId;

        }
    }

    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }
}
