package ui.balance.adapter;

/**
 * Click action for a product row; passes the row's bound item to the callback.
 */
public final class ProductClickHandler extends gd.m_2 implements fd.a_2<vc.j_2> {
    public final fd.l_2<ProductItem, vc.j_2> $callback;
    public final hb.a_2<ProductItem> $this_bind;

    public ProductClickHandler(fd.l_2<? super ProductItem, vc.j_2> callback, hb.a_2<ProductItem> adapterDelegateContainer) {
        super(0);
        this.$callback = (fd.l_2<ProductItem, vc.j_2>) callback;
        this.$this_bind = adapterDelegateContainer;
    }

    @Override
    public final vc.j_2 invoke() {
        // Reads the item when clicked, not when created, so a recycled row reports its current
        // item.
        this.$callback.invoke(this.$this_bind.C());
        return vc.j_2.a;
    }
}
