/*
 * Sets up each product view holder: it keeps the callback given when the delegate is built and
 * registers a ProductBinder that carries both that callback and the holder.
 */
package ui.balance.adapter;

public final class ProductDelegate extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<ProductItem>, kotlin.Unit> {
    public final kotlin.jvm.functions.Function1<ProductItem, kotlin.Unit> $callback;

    public ProductDelegate(kotlin.jvm.functions.Function1<? super ProductItem, kotlin.Unit> callback) {
        super(1);
        this.$callback = (kotlin.jvm.functions.Function1<ProductItem, kotlin.Unit>) callback;
    }

    @Override
    public final kotlin.Unit invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<ProductItem> adapterDelegateLayoutContainer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterDelegateLayoutContainer, "$this$adapterDelegateLayoutContainer");
        // One binder per holder. It runs on every later bind and always reads the holder's current
        // item.
        adapterDelegateLayoutContainer.bind(new ProductBinder(adapterDelegateLayoutContainer, this.$callback));
        return kotlin.Unit.INSTANCE;
    }
}
