/*
 * Forwards a click on a product row to the screen's callback with the ProductItem that the holder
 * holds when the click happens.
 */
package ui.balance.adapter;

public final class ProductClickHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final kotlin.jvm.functions.Function1<ProductItem, kotlin.Unit> $callback;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<ProductItem> $this_bind;

    public ProductClickHandler(kotlin.jvm.functions.Function1<? super ProductItem, kotlin.Unit> callback, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<ProductItem> adapterDelegateContainer) {
        super(0);
        this.$callback = (kotlin.jvm.functions.Function1<ProductItem, kotlin.Unit>) callback;
        this.$this_bind = adapterDelegateContainer;
    }

    @Override
    public final kotlin.Unit invoke() {
        // Reading getItem() at click time means a recycled holder reports its current item, not
        // the one from an earlier bind.
        this.$callback.invoke(this.$this_bind.getItem());
        return kotlin.Unit.INSTANCE;
    }
}
