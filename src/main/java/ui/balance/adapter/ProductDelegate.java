package ui.balance.adapter;

/**
 * Holds the product click callback and hands it to a ProductBinder for each row container.
 */
public final class ProductDelegate extends gd.m_2 implements fd.l_2<hb.a_2<ProductItem>, vc.j_2> {
    public final fd.l_2<ProductItem, vc.j_2> $callback;

    public ProductDelegate(fd.l_2<? super ProductItem, vc.j_2> callback) {
        super(1);
        this.$callback = (fd.l_2<ProductItem, vc.j_2>) callback;
    }

    @Override
    public final vc.j_2 invoke(hb.a_2<ProductItem> adapterDelegateLayoutContainer) {
        yc.f_2.m(adapterDelegateLayoutContainer, "$this$adapterDelegateLayoutContainer");
        adapterDelegateLayoutContainer.z(new ProductBinder(adapterDelegateLayoutContainer, this.$callback));
        return vc.j_2.a;
    }
}
