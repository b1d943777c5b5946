package ui.balance.adapter;

/**
 * Holds the operation click callback and hands it to an OperationBinder for each row container.
 */
public final class OperationDelegate extends gd.m_2 implements fd.l_2<hb.a_2<OperationItem>, vc.j_2> {
    public final fd.l_2<OperationItem, vc.j_2> $callback;

    public OperationDelegate(fd.l_2<? super OperationItem, vc.j_2> callback) {
        super(1);
        this.$callback = (fd.l_2<OperationItem, vc.j_2>) callback;
    }

    @Override
    public final vc.j_2 invoke(hb.a_2<OperationItem> adapterDelegateLayoutContainer) {
        yc.f_2.m(adapterDelegateLayoutContainer, "$this$adapterDelegateLayoutContainer");
        // Every container gets its own binder, which shares this one callback.
        adapterDelegateLayoutContainer.z(new OperationBinder(adapterDelegateLayoutContainer, this.$callback));
        return vc.j_2.a;
    }
}
