package ui.balance.adapter;

/**
 * Click action for a pay row; passes only the item's PayType to the callback.
 */
public final class PayClickHandler extends gd.m_2 implements fd.a_2<vc.j_2> {
    public final fd.l_2<PayType, vc.j_2> $callback;
    public final PayItem $item;

    public PayClickHandler(fd.l_2<? super PayType, vc.j_2> callback, PayItem payItem) {
        super(0);
        this.$callback = (fd.l_2<PayType, vc.j_2>) callback;
        this.$item = payItem;
    }

    @Override
    public final vc.j_2 invoke() {
        this.$callback.invoke(this.$item.type);
        return vc.j_2.a;
    }
}
