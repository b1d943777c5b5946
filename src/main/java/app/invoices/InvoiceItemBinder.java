/*
 * Fills an invoice row from the holder's current UiInvoice each time the delegate binds: title,
 * subtitle, formatted price and the optional price comment. It then wires a row click that reports
 * the item to onClick. The payload list is only null-checked. Visibility follows the data: the
 * subtitle view hides when the subtitle is null or empty, and the count view hides when
 * priceComment is null.
 */
package app.invoices;

import android.view.View;
import android.widget.TextView;

import app.measurement.AppHelpers;

import app.ui.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import java.util.List;

import ru.fenrania.fdocmob.R;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class InvoiceItemBinder extends Lambda implements Function1 {
    public final AdapterDelegateLayoutContainerViewHolder<UiInvoice> adapter;
    /**
     * Receives the tapped invoice. On every bind it is wrapped in a new InvoiceClickListener of
     * type 0.
     */
    public final Function1<UiInvoice, Unit> onClick;

    @Override
    public final Object invoke(Object obj) {
        invoke((List<? extends Object>) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        AdapterDelegateLayoutContainerViewHolder<UiInvoice> $this$bind = adapter;
        Function1<UiInvoice, Unit> onClick = this.onClick;
        ((TextView) $this$bind.findViewById(R.id.invoices_item_title)).setText(((UiInvoice) $this$bind.getItem()).title);
        ((TextView) $this$bind.findViewById(R.id.invoices_item_subtitle)).setText(((UiInvoice) $this$bind.getItem()).subtitle);
        View subtitleView = (TextView) $this$bind.findViewById(R.id.invoices_item_subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitleView, "invoices_item_subtitle");
        // The values 0 and 8 are View.VISIBLE and View.GONE, so an empty subtitle takes up no
        // layout space instead of leaving a blank line.
        String subtitle = ((UiInvoice) $this$bind.getItem()).subtitle;
        // shown only for a non-empty subtitle
        subtitleView.setVisibility(subtitle != null && subtitle.length() > 0 ? 0 : 8);
        ((TextView) $this$bind.findViewById(R.id.invoices_item_total)).setText(AppHelpers.formatCurrency(((UiInvoice) $this$bind.getItem()).price));
        // Only a null priceComment hides this view. An empty but non-null comment keeps it shown,
        // unlike the subtitle check above, which also hides on empty text.
        TextView countView = (TextView) $this$bind.findViewById(R.id.invoices_item_count);
        Intrinsics.checkNotNullExpressionValue(countView, "invoices_item_count");
        ViewUtils.setVisible(countView, ((UiInvoice) $this$bind.getItem()).priceComment != null, 8);
        ((TextView) $this$bind.findViewById(R.id.invoices_item_count)).setText(((UiInvoice) $this$bind.getItem()).priceComment);
        // setOnClickListener replaces the listener from the previous bind, so a recycled row never
        // keeps an old listener. The item itself is still looked up when the click happens.
        $this$bind.itemView.setOnClickListener(new InvoiceClickListener(onClick, $this$bind, 0));
    }

    public InvoiceItemBinder(
            AdapterDelegateLayoutContainerViewHolder<UiInvoice> adapterDelegateContainer, Function1<? super UiInvoice, Unit> onClick) {
        super(1);
        this.adapter = adapterDelegateContainer;
        this.onClick = (Function1<UiInvoice, Unit>) onClick;
    }
}
