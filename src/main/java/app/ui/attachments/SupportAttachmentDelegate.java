/*
 * Setup block for the add-button row type: it runs once per created view holder and registers a
 * SupportAttachmentBinder as that holder's bind action, passing on the click callback.
 */
package app.ui.attachments;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SupportAttachmentDelegate extends Lambda<Unit> implements Function1<AdapterDelegateLayoutContainerViewHolder<AddButtonItem>, Unit> {
    public final Function1<AddButtonItem, Unit> $onClick;

    public SupportAttachmentDelegate(Function1<? super AddButtonItem, Unit> function1) {
        super(1);
        this.$onClick = (Function1<AddButtonItem, Unit>) function1;
    }

    @Override
    public Unit invoke(AdapterDelegateLayoutContainerViewHolder<AddButtonItem> adapterDelegateContainer) {
        AdapterDelegateLayoutContainerViewHolder<AddButtonItem> holder = adapterDelegateContainer;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateLayoutContainer");
        // Only registers the binder; the foreground and listener are applied later, on each bind.
        holder.bind(new SupportAttachmentBinder(holder, this.$onClick));
        return Unit.INSTANCE;
    }
}
