/*
 * Configures each invoice-row view holder by registering an InvoiceItemBinder that carries the
 * holder and the onClick callback given at construction. Unlike the group builder, this one is not
 * a shared singleton, because it holds the callback that every row it configures will report
 * clicks to.
 */
package app.invoices;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import kotlin.Unit;

public final class InvoiceItemDelegateBuilder extends Lambda implements Function1 {
    public final Function1<UiInvoice, Unit> onClick;

    @Override
    public final  Object invoke(
            Object $this$adapterDelegateLayoutContainer) {
        invoke((AdapterDelegateLayoutContainerViewHolder<UiInvoice>) $this$adapterDelegateLayoutContainer);
        return Unit.INSTANCE;
    }

    public final void invoke(AdapterDelegateLayoutContainerViewHolder<UiInvoice> adapterDelegateContainer) {
        Intrinsics.checkNotNullParameter(adapterDelegateContainer, "$this$adapterDelegateLayoutContainer");
        adapterDelegateContainer.bind(new InvoiceItemBinder(adapterDelegateContainer, this.onClick));
    }

    public InvoiceItemDelegateBuilder(Function1<? super UiInvoice, Unit> onClick) {
        super(1);
        this.onClick = (Function1<UiInvoice, Unit>) onClick;
    }
}
