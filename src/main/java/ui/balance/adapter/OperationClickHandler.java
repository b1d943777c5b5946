package ui.balance.adapter;

/**
 * Click action for an operation row; passes the row's bound item to the callback.
 */
public final class OperationClickHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final kotlin.jvm.functions.Function1<OperationItem, kotlin.Unit> $callback;
    public final hb.a_2<OperationItem> $this_bind;

    public OperationClickHandler(kotlin.jvm.functions.Function1<? super OperationItem, kotlin.Unit> callback, hb.a_2<OperationItem> adapterDelegateContainer) {
        super(0);
        this.$callback = (kotlin.jvm.functions.Function1<OperationItem, kotlin.Unit>) callback;
        this.$this_bind = adapterDelegateContainer;
    }

    @Override
    public final kotlin.Unit invoke() {
        // Reads the item when clicked, not when created, so a recycled row reports its current
        // item.
        this.$callback.invoke(this.$this_bind.C());
        return kotlin.Unit.INSTANCE;
    }
}
