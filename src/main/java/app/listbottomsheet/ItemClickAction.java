/*
 * Adapts a row click into a no-argument action. When run, it first reports the item and its
 * position to an optional two-argument listener, then runs the item's own callback.
 */
package app.listbottomsheet;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda implements Function0 {

    public final Function2<ListBottomSheetData, Integer, Unit> $callback;
    public final ListBottomSheetData $item;
    public final int $position;

    public ItemClickAction(Function2<? super ListBottomSheetData, ? super Integer, Unit> callback, ListBottomSheetData item, int position) {
        super(0);
        this.$callback = (Function2<ListBottomSheetData, Integer, Unit>) callback;
        this.$item = item;
        this.$position = position;
    }

    @Override
    public Object invoke() {
        Function2<ListBottomSheetData, Integer, Unit> callback = this.$callback;
        if (callback != null) {
            callback.invoke(this.$item, Integer.valueOf(this.$position));
        }
        this.$item.getCallback().invoke();
        return Unit.INSTANCE;
    }
}
