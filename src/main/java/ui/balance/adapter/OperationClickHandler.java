/*
 * Forwards a click on an operation row to the screen's callback, passing the OperationItem that
 * the view holder holds at the moment of the click.
 */
package ui.balance.adapter;

public final class OperationClickHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final kotlin.jvm.functions.Function1<OperationItem, kotlin.Unit> $callback;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<OperationItem> $this_bind;

    public OperationClickHandler(kotlin.jvm.functions.Function1<? super OperationItem, kotlin.Unit> callback, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<OperationItem> adapterDelegateContainer) {
        super(0);
        this.$callback = (kotlin.jvm.functions.Function1<OperationItem, kotlin.Unit>) callback;
        this.$this_bind = adapterDelegateContainer;
    }

    @Override
    public final kotlin.Unit invoke() {
        // The item is read from the holder when the click happens rather than captured earlier, so
        // a recycled holder reports its current item.
        this.$callback.invoke(this.$this_bind.getItem());
        return kotlin.Unit.INSTANCE;
    }
}
