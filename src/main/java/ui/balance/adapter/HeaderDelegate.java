/*
 * Sets up each header view holder built by the adapter-delegate DSL: the one shared instance
 * registers a new HeaderBinder, tied to that holder, as its bind step.
 */
package ui.balance.adapter;

public final class HeaderDelegate extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<GroupHeaderItem>, kotlin.Unit> {
    public static final HeaderDelegate INSTANCE = new HeaderDelegate();

    public HeaderDelegate() {
        super(1);
    }

    @Override
    public final kotlin.Unit invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<GroupHeaderItem> adapterDelegateLayoutContainer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterDelegateLayoutContainer, "$this$adapterDelegateLayoutContainer");
        // Each holder gets its own binder, because the binder reads the item and views from the
        // holder it captured.
        adapterDelegateLayoutContainer.bind(new HeaderBinder(adapterDelegateLayoutContainer));
        return kotlin.Unit.INSTANCE;
    }
}
