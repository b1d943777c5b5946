/*
 * Sets up each operation view holder: it keeps the callback given when the delegate is built and
 * passes it, with the holder, to a new OperationBinder. That binder is registered as the holder's
 * bind step.
 */
package ui.balance.adapter;

public final class OperationDelegate extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<OperationItem>, kotlin.Unit> {
    public final kotlin.jvm.functions.Function1<OperationItem, kotlin.Unit> $callback;

    public OperationDelegate(kotlin.jvm.functions.Function1<? super OperationItem, kotlin.Unit> callback) {
        super(1);
        this.$callback = (kotlin.jvm.functions.Function1<OperationItem, kotlin.Unit>) callback;
    }

    @Override
    public final kotlin.Unit invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<OperationItem> adapterDelegateLayoutContainer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterDelegateLayoutContainer, "$this$adapterDelegateLayoutContainer");
        // Registration happens once per holder. The binder then runs on every later bind of that
        // holder.
        adapterDelegateLayoutContainer.bind(new OperationBinder(adapterDelegateLayoutContainer, this.$callback));
        return kotlin.Unit.INSTANCE;
    }
}
