package ui.balance.adapter;

/**
 * Registers HeaderBinder as the bind step for each header row container it is given.
 */
public final class HeaderDelegate extends gd.m_2 implements fd.l_2<hb.a_2<GroupHeaderItem>, vc.j_2> {
    public static final HeaderDelegate INSTANCE = new HeaderDelegate();

    public HeaderDelegate() {
        super(1);
    }

    @Override
    public final vc.j_2 invoke(hb.a_2<GroupHeaderItem> adapterDelegateLayoutContainer) {
        yc.f_2.m(adapterDelegateLayoutContainer, "$this$adapterDelegateLayoutContainer");
        // The binder keeps this container to read the current item on every bind.
        adapterDelegateLayoutContainer.z(new HeaderBinder(adapterDelegateLayoutContainer));
        return vc.j_2.a;
    }
}
