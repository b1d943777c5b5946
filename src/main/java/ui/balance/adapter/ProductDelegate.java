package ui.balance.adapter;

/**
 * Holds the product click callback and hands it to a ProductBinder for each row container.
 */
public final class ProductDelegate extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<hb.a_2<ProductItem>, kotlin.Unit> {
    public final kotlin.jvm.functions.Function1<ProductItem, kotlin.Unit> $callback;

    public ProductDelegate(kotlin.jvm.functions.Function1<? super ProductItem, kotlin.Unit> callback) {
        super(1);
        this.$callback = (kotlin.jvm.functions.Function1<ProductItem, kotlin.Unit>) callback;
    }

    @Override
    public final kotlin.Unit invoke(hb.a_2<ProductItem> adapterDelegateLayoutContainer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterDelegateLayoutContainer, "$this$adapterDelegateLayoutContainer");
        adapterDelegateLayoutContainer.z(new ProductBinder(adapterDelegateLayoutContainer, this.$callback));
        return kotlin.Unit.INSTANCE;
    }
}
