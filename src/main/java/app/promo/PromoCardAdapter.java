/*
 * Shows a list of PromoCardData in a RecyclerView. Each row is inflated from item_privilege, and
 * its PromoCard child is found by id and bound to the item together with the adapter's single
 * listener. setItems replaces the list's contents and asks for a full redraw. getItemCount reports
 * the size of that same list.
 */
package app.promo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import ru.fenrania.jaldenia.ui.common.views.promocard.PromoCard;
import ru.fenrania.fdocmob.R;

public final class PromoCardAdapter extends RecyclerView.Adapter<PromoCardViewHolder> {

    /**
     * Owned by the adapter. setItems changes it in place and never replaces it.
     */
    @NotNull
    public final ArrayList<PromoCardData> items;
    @NotNull
    public final PromoCardListener actionListener;

    public PromoCardAdapter(@NotNull PromoCardListener actionListener) {
        super();
        this.actionListener = actionListener;
        this.items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(PromoCardViewHolder holder, int position) {
        PromoCardViewHolder holder2 = holder;
        PromoCardData item = this.items.get(position);
        PromoCardListener actionListener = this.actionListener;
        // If the row layout has no view with this id, findViewById returns null and the bindData
        // call that follows throws.
        PromoCard promoCard = (PromoCard) holder2.itemView.findViewById(R.id.privilege_item);
        promoCard.bindData(item, actionListener);
    }

    @Override
    public PromoCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_privilege, parent, false);
        return new PromoCardViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final void setItems(@NotNull List<PromoCardData> list) {
        // Equal contents, checked element by element with PromoCardData.equals, skip the update.
        // This also covers being passed items itself, which clear() would otherwise empty before
        // addAll.
        if (Intrinsics.areEqual(list, items)) {
            return;
        }
        items.clear();
        // Copies the caller's elements, so later changes to the caller's list do not touch the
        // adapter's list.
        items.addAll(list);
        // Redraws every row without diffing.
        notifyDataSetChanged();
    }
}
