/*
 * FlexibleAdapter item holding a single reject button whose label and click callback come from the
 * constructor. On bind, the label is set and the callback is wrapped in ActionClickListener.
 * Equality ignores both fields, so an item with new text or a new callback is treated as the same
 * item as the old one.
 */
package receipt.items;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.ActionClickListener;

import ru.fenrania.fdocmob.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import receipt.ui.ReceiptSectionHolder;

public final class RejectButtonItem extends AbstractFlexibleItem {
    public final String text;

    @Override
    public final int getLayoutRes() {
        return R.layout.reject_button_item;
    }

    public RejectButtonItem(String text, Function0<Unit> onRejectClickListener) {
        this.text = text;
        this.onRejectClickListener = onRejectClickListener;
    }

    @Override
    public final boolean equals(Object obj) {
        // Every reject button counts as equal to any other reject button, so the adapter treats all
        // instances as the same item and rebinds instead of replacing it; hashCode matches.
        return obj instanceof RejectButtonItem;
    }

    @Override
    public final int hashCode() {
        return RejectButtonItem.class.hashCode();
    }

    public final Function0<Unit> onRejectClickListener;

    @Override
    public final void bindViewHolder(FlexibleAdapter itemAdapter, RecyclerView.ViewHolder holder, int position, List list) {
        ReceiptSectionHolder receiptSectionHolder = (ReceiptSectionHolder) holder;
        // A null holder is tolerated, and nothing is bound in that case.
        if (receiptSectionHolder != null) {
            String text = this.text;
            Function0<Unit> onRejectClickListener = this.onRejectClickListener;
            // The label and listener are reapplied on every bind. setOnClickListener replaces
            // whatever a previous item left on a recycled button.
            View view = receiptSectionHolder.itemView;
            ((AppCompatButton) view.findViewById(R.id.reject_button)).setText(text);
            ((AppCompatButton) view.findViewById(R.id.reject_button)).setOnClickListener(new ActionClickListener(onRejectClickListener, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter itemAdapter) {
        // The holder type created here has to match the cast at the top of bindViewHolder.
        return new ReceiptSectionHolder(view, itemAdapter);
    }
}
