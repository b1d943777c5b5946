/*
 * Reports a click on a pay row by passing the type of its captured PayItem to the callback. The
 * item is fixed when PayBinder creates the handler.
 */
package ui.balance.adapter;

public final class PayClickHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final kotlin.jvm.functions.Function1<PayType, kotlin.Unit> $callback;
    public final PayItem $item;

    public PayClickHandler(kotlin.jvm.functions.Function1<? super PayType, kotlin.Unit> callback, PayItem payItem) {
        super(0);
        this.$callback = (kotlin.jvm.functions.Function1<PayType, kotlin.Unit>) callback;
        this.$item = payItem;
    }

    @Override
    public final kotlin.Unit invoke() {
        this.$callback.invoke(this.$item.type);
        return kotlin.Unit.INSTANCE;
    }
}
