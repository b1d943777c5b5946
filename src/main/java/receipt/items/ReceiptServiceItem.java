/*
 * FlexibleAdapter item showing one service line of a receipt: a title, an optional two-part
 * subtitle, the formatted price, an optional price comment and a checkbox bound through the
 * holder. Items are equal when their service ids match. A tap on the row is handled by
 * ServiceCheckClickListener, which receives the service, the holder, the view and the listener.
 */
package receipt.items;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import app.measurement.AppHelpers;

import java.util.List;

import app.ui.ViewUtils;

import ru.fenrania.fdocmob.R;

import receipt.ui.ReceiptServiceHolder;
import receipt.ui.ServiceCheckClickListener;

import kotlin.Unit;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import ui.payment.UiService;

public final class ReceiptServiceItem extends AbstractFlexibleItem {
    @Override
    public final int getLayoutRes() {
        return R.layout.receipt_services_item;
    }

    public final Function1<UiService, Unit> listener;
    public final UiService service;

    public ReceiptServiceItem(UiService uiService) {
        this.service = uiService;
        // No constructor takes a listener, so the row click handler is always given null.
        this.listener = null;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ReceiptServiceItem) && this.service.id == ((ReceiptServiceItem) obj).service.id;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.service.id);
    }

    @Override
    public final void bindViewHolder(FlexibleAdapter itemAdapter, RecyclerView.ViewHolder holder, int position, List list) {
        ReceiptServiceHolder receiptServiceHolder = (ReceiptServiceHolder) holder;
        UiService uiService = this.service;
        Function1<UiService, Unit> listener = this.listener;
        View view = receiptServiceHolder.itemView;
        ((TextView) view.findViewById(R.id.receipt_service_title)).setText(uiService.title);
        StringBuilder sb = new StringBuilder();
        String subtitle1 = uiService.subtitle1;
        if (subtitle1 != null) {
            sb.append(subtitle1);
        }
        // z records whether a price comment exists; it is set further down before the count view's
        // visibility is decided.
        boolean z = false;
        // Both subtitles present: put them on separate lines
        if (sb.length() > 0) {
            String nextSubtitle = uiService.subtitle2;
            // The newline is added only when subtitle1 produced text and subtitle2 is non-empty.
            // For example, "A" and "B" give "A\nB", "A" and "" give "A", and null and "B" give
            // "B".
            if (nextSubtitle != null && nextSubtitle.length() != 0) {
                sb.append("\n");
            }
        }
        String subtitle2 = uiService.subtitle2;
        if (subtitle2 != null) {
            sb.append(subtitle2);
        }
        TextView textView = (TextView) view.findViewById(R.id.receipt_service_subtitle);
        // The subtitle view is hidden when both parts are null or empty. The text is still set
        // either way, so a recycled view never keeps an earlier row's subtitle.
        ViewUtils.setVisible(textView, sb.length() > 0, 8);
        ((TextView) view.findViewById(R.id.receipt_service_subtitle)).setText(sb);
        ((TextView) view.findViewById(R.id.receipt_service_total)).setText(AppHelpers.formatCurrency(uiService.price));
        TextView textView2 = (TextView) view.findViewById(R.id.receipt_service_count);
        // A non-null but empty comment still makes the count view visible.
        if (uiService.priceComment != null) {
            z = true;
        }
        ViewUtils.setVisible(textView2, z, 8);
        ((TextView) view.findViewById(R.id.receipt_service_count)).setText(uiService.priceComment);
        receiptServiceHolder.bindCheckbox(view, uiService);
        // A fresh listener is attached on every bind and replaces the one left by whatever row
        // this recycled view showed before.
        view.setOnClickListener(new ServiceCheckClickListener(uiService, receiptServiceHolder, view, listener));
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter itemAdapter) {
        return new ReceiptServiceHolder(view, itemAdapter);
    }
}
