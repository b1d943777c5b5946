/*
 * Configures each group-header view holder it receives, as the setup block of an adapterdelegates
 * layout container. It registers an InvoiceGroupBinder tied to that holder, so later binds run
 * through it. The shared INSTANCE holds no state, so one object can configure every holder.
 */
package app.invoices;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import kotlin.Unit;

public final class InvoiceGroupDelegateBuilder extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final InvoiceGroupDelegateBuilder INSTANCE =
            new InvoiceGroupDelegateBuilder();

    @Override
    public final Object invoke(
            Object object) {
        invoke((AdapterDelegateLayoutContainerViewHolder<UiInvoiceGroup>) object);
        return Unit.INSTANCE;
    }

    public InvoiceGroupDelegateBuilder() {
        super(1);
    }

    public final void invoke(
            AdapterDelegateLayoutContainerViewHolder<UiInvoiceGroup> adapterDelegateContainer) {
        Intrinsics.checkNotNullParameter(adapterDelegateContainer, "$this$adapterDelegateLayoutContainer");
        adapterDelegateContainer.bind(
                new InvoiceGroupBinder(adapterDelegateContainer));
    }
}
