/*
 * Sets up each pay-row view holder by registering a PayBinder that shares the PayType callback
 * given to this delegate, so every row sends its clicks to the same receiver.
 */
package ui.balance.adapter;

public final class PayDelegate extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<PayItem>, kotlin.Unit> {
    public final kotlin.jvm.functions.Function1<PayType, kotlin.Unit> $callback;

    public PayDelegate(kotlin.jvm.functions.Function1<? super PayType, kotlin.Unit> callback) {
        super(1);
        this.$callback = (kotlin.jvm.functions.Function1<PayType, kotlin.Unit>) callback;
    }

    @Override
    public final kotlin.Unit invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<PayItem> adapterDelegateLayoutContainer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterDelegateLayoutContainer, "$this$adapterDelegateLayoutContainer");
        // Each holder gets one binder, which reads the holder's item on every bind instead of
        // storing one.
        adapterDelegateLayoutContainer.bind(new PayBinder(adapterDelegateLayoutContainer, this.$callback));
        return kotlin.Unit.INSTANCE;
    }
}
