/*
 * FlexibleAdapter item that renders a receipt summary: price and discount cards, a button labelled
 * with the formatted total, and a section title. Identity rests only on the receipt id, so headers
 * for the same receipt count as one item even when their amounts or paid state differ. The paid
 * state drives the layout: paid receipts hide both cards and show a disabled button with the paid
 * label, while unpaid ones show the cards and an enabled, clickable button.
 */
package receipt.items;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.measurement.AppHelpers;

import java.util.List;

import app.ui.ViewUtils;

import ru.fenrania.jaldenia.domain.models.ReceiptData;
import ru.fenrania.fdocmob.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import receipt.ui.ReceiptEmptyHolder;

public final class ReceiptHeaderItem extends AbstractFlexibleItem {
    @Override
    public final int getLayoutRes() {
        return R.layout.receipt_header;
    }

    public final Function0<Unit> onButtonClickListener;
    public final ReceiptData receipt;

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ReceiptHeaderItem) && this.receipt.getReceiptId() == ((ReceiptHeaderItem) obj).receipt.getReceiptId();
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.receipt.getReceiptId());
    }

    public ReceiptHeaderItem(ReceiptData receiptData, Function0<Unit> onButtonClickListener) {
        this.receipt = receiptData;
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    public final void bindViewHolder(FlexibleAdapter itemAdapter, RecyclerView.ViewHolder holder, int position, List list) {
        ReceiptEmptyHolder receiptEmptyHolder = (ReceiptEmptyHolder) holder;
        ReceiptData receiptData = this.receipt;
        Function0<Unit> onButtonClickListener = this.onButtonClickListener;
        View view = receiptEmptyHolder.itemView;
        // The total is formatted once and reused by whichever button label applies.
        String formatCurrency = AppHelpers.formatCurrency(receiptData.getTotal());
        CardView cardView = (CardView) view.findViewById(R.id.receipt_price_card);
        // The third argument 8 is View.GONE, so a hidden card takes no space in the layout.
        ViewUtils.setVisible(cardView, !receiptData.isPaid(), 8);
        ((TextView) view.findViewById(R.id.receipt_price_card_value)).setText(AppHelpers.formatCurrency(receiptData.getPrice()));
        CardView cardView2 = (CardView) view.findViewById(R.id.receipt_discount_card);
        // The discount card needs both an unpaid receipt and a discount other than exactly 0.0f.
        // For example, an unpaid receipt with a discount of 150 shows the card, while a paid one
        // with the same discount hides it.
        ViewUtils.setVisible(cardView2, !receiptData.isPaid() && receiptData.getDiscount() != 0.0f, 8);
        ((TextView) view.findViewById(R.id.receipt_discount_card_value)).setText(AppHelpers.formatCurrency(receiptData.getDiscount()));
        if (receiptData.isPaid()) {
            ((AppCompatButton) view.findViewById(R.id.receipt_button)).setText(view.getContext().getString(R.string.receipt_paid_button, new Object[]{formatCurrency}));
        } else {
            ((AppCompatButton) view.findViewById(R.id.receipt_button)).setText(view.getContext().getString(R.string.receipt_button, new Object[]{formatCurrency}));
            // The click listener is set only in the unpaid branch. On a paid receipt the button is
            // disabled just below, so it cannot deliver clicks even if a recycled holder still
            // carries a listener from an earlier bind.
            AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(R.id.receipt_button);
            ViewUtils.setOnClick(appCompatButton, onButtonClickListener);
        }
        ((AppCompatButton) view.findViewById(R.id.receipt_button)).setEnabled(true ^ receiptData.isPaid());
        ((TextView) view.findViewById(R.id.list_header)).setText(receiptData.getItemsTitle());
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter itemAdapter) {
        return new ReceiptEmptyHolder(view, itemAdapter);
    }
}
