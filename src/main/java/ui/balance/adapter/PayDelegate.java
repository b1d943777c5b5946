package ui.balance.adapter;

/**
 * Holds the PayType click callback and hands it to a PayBinder for each row container.
 */
public final class PayDelegate extends gd.m_2 implements fd.l_2<hb.a_2<PayItem>, vc.j_2> {
    public final fd.l_2<PayType, vc.j_2> $callback;

    public PayDelegate(fd.l_2<? super PayType, vc.j_2> callback) {
        super(1);
        this.$callback = (fd.l_2<PayType, vc.j_2>) callback;
    }

    @Override
    public final vc.j_2 invoke(hb.a_2<PayItem> adapterDelegateLayoutContainer) {
        yc.f_2.m(adapterDelegateLayoutContainer, "$this$adapterDelegateLayoutContainer");
        adapterDelegateLayoutContainer.z(new PayBinder(adapterDelegateLayoutContainer, this.$callback));
        return vc.j_2.a;
    }
}
