package app.listbottomsheet;

import app.util.result.Unit;

import functions.BinaryFunction;
import functions.Function0;

import internal.LambdaBase;

/**
 * Click handler for one row: first the sheet-wide listener, then the row's own callback.
 */
public final class ItemClickAction extends LambdaBase implements Function0 {

    public final BinaryFunction<ListBottomSheetData, Integer, Unit> $callback;
    public final ListBottomSheetData $item;
    public final int $position;

    public ItemClickAction(BinaryFunction<? super ListBottomSheetData, ? super Integer, Unit> callback, ListBottomSheetData item, int position) {
        super(0);
        this.$callback = (BinaryFunction<ListBottomSheetData, Integer, Unit>) callback;
        this.$item = item;
        this.$position = position;
    }

    @Override
    public Object invoke() {
        BinaryFunction<ListBottomSheetData, Integer, Unit> callback = this.$callback;
        // A missing sheet-wide listener is skipped; the row callback still runs.
        if (callback != null) {
            callback.invoke(this.$item, Integer.valueOf(this.$position));
        }
        // Runs after the listener, so it still runs after the sheet has been dismissed.
        this.$item.getCallback().invoke();
        return Unit.INSTANCE;
    }
}
