/*
 * Handles a click on a choice row. In single-selection mode it keeps only the clicked item,
 * reports it to the listener and dismisses the dialog; otherwise it toggles the item's membership
 * in the selected set. The dialog's rows are rebuilt afterwards in either case.
 */
package choicedialog;

import app.dialog.BaseMvpBottomSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ItemToggleHandler extends Lambda implements Function2 {

    public final ChooseListDialog<Object> adapter;

    @Override
    public final Object invoke(Object itemState, Object index) {
        ItemState state = (ItemState) itemState;
        ((Number) index).intValue();
        if (adapter.singleSelection) {
            adapter.selectedItems.clear();
            adapter.selectedItems.add(state.item);
            SelectionCallback<Object> callback = adapter.listener;
            if (callback != null) {
                callback.onSelected(state.item);
            }

            BaseMvpBottomSheetDialog.dismissDelayed(adapter, 0L, 1, null);
        } else if (adapter.selectedItems.contains(state.item)) {
            adapter.selectedItems.remove(state.item);
        } else {
            adapter.selectedItems.add(state.item);
        }

        // Rebuilding after every branch keeps the shown selected flags in step with selectedItems.
        adapter.rebuildItems();
        return Unit.INSTANCE;
    }

    public ItemToggleHandler(ChooseListDialog<Object> adapter) {
        super(2);
        this.adapter = adapter;
    }
}
