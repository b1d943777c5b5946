/*
 * List row for one payable service in a FlexibleAdapter. Only the service id defines identity, so
 * rows with the same id count as the same item even if price or check state changed. Binding fills
 * the title, a subtitle joined from two parts, the formatted price and an optional price comment,
 * hiding empty parts. The holder then sets checkbox visibility, and a click listener passes the
 * service on to onItemClick.
 */
package ui.payment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.measurement.AppHelpers;

import java.util.List;

import app.ui.ViewUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.fdocmob.R;

import payment.services.CheckboxClickListener;
import payment.services.PaymentItemHolder;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

public final class PaymentServiceItem extends AbstractFlexibleItem {
    public final UiService item;
    public final Function1<UiService, Unit> onItemClick;

    public PaymentServiceItem(UiService item, Function1<? super UiService, Unit> onItemClick) {
        this.item = item;
        // The cast narrows the wildcard type. It holds because the stored function is only ever
        // called with UiService values.
        this.onItemClick = (Function1<UiService, Unit>) onItemClick;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.payment_for_services_item;
    }

    public boolean equals(Object obj) {
        // Equality uses only the id, so the adapter keeps treating a row as the same item across
        // edits to its other fields.
        return (obj instanceof PaymentServiceItem) && this.item.id == ((PaymentServiceItem) obj).item.id;
    }

    public int hashCode() {
        long j10 = this.item.id;
        // Folds the 64-bit id to 32 bits the same way Long.hashCode does, so the hash stays
        // consistent with id-only equality.
        return (int) (j10 ^ (j10 >>> 32));
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        return new PaymentItemHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int i, List payloads) {
        PaymentItemHolder itemHolder = (PaymentItemHolder) holder;
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        final UiService item = this.item;
        final Function1<UiService, Unit> onItemClick = this.onItemClick;
        Intrinsics.checkNotNullParameter(item, "item");

        View view = itemHolder.itemView;
        ((TextView) view.findViewById(R.id.payment_for_services_item_title)).setText(item.title);
        StringBuilder sb2 = new StringBuilder();
        String str = item.subtitle1;
        if (str != null) {
            sb2.append(str);
        }
        // z starts true and is cleared below when there is no price comment.
        boolean z = true;
        // A newline is added only when subtitle1 produced text. For example, ("A","B") gives
        // "A\nB", (null,"B") gives "B", and ("","B") also gives "B".
        if (sb2.length() > 0) {
            sb2.append("\n");
        }
        String str2 = item.subtitle2;
        if (str2 != null) {
            sb2.append(str2);
        }
        TextView payment_for_services_item_subtitle = (TextView) view.findViewById(R.id.payment_for_services_item_subtitle);
        Intrinsics.checkNotNullExpressionValue(payment_for_services_item_subtitle, "payment_for_services_item_subtitle");
        // Hides the subtitle view when both subtitles were null or empty.
        ViewUtils.setVisible(payment_for_services_item_subtitle, sb2.length() > 0, 8);
        ((TextView) view.findViewById(R.id.payment_for_services_item_subtitle)).setText(sb2);
        ((TextView) view.findViewById(R.id.payment_for_services_item_total)).setText(AppHelpers.formatCurrency(item.price));
        TextView payment_for_services_item_count = (TextView) view.findViewById(R.id.payment_for_services_item_count);
        Intrinsics.checkNotNullExpressionValue(payment_for_services_item_count, "payment_for_services_item_count");
        // The count view is shown whenever priceComment is non-null, so an empty comment still
        // leaves the view visible but blank.
        if (item.priceComment == null) {
            z = false;
        }
        ViewUtils.setVisible(payment_for_services_item_count, z, 8);
        ((TextView) view.findViewById(R.id.payment_for_services_item_count)).setText(item.priceComment);
        itemHolder.updateCheckboxVisibility(view, item);
        // Each bind replaces the row's click listener, so a recycled view reports the item it was
        // bound to last.
        view.setOnClickListener(new CheckboxClickListener(item, itemHolder, view, onItemClick));
    }
}
