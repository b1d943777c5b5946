package app.ui.attachments;

import hb.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Delegate setup that registers the add-button bind step on each new holder.
 */
public final class SupportAttachmentDelegate extends Lambda<Unit> implements Function1<a_2<AddButtonItem>, Unit> {
    public final Function1<AddButtonItem, Unit> $onClick;

    public SupportAttachmentDelegate(Function1<? super AddButtonItem, Unit> function1) {
        super(1);
        this.$onClick = (Function1<AddButtonItem, Unit>) function1;
    }

    @Override
    public Unit invoke(a_2<AddButtonItem> adapterDelegateContainer) {
        a_2<AddButtonItem> holder = adapterDelegateContainer;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateLayoutContainer");
        // Registers the binder once per holder; it then runs each time the holder is bound.
        holder.z(new SupportAttachmentBinder(holder, this.$onClick));
        return Unit.INSTANCE;
    }
}
