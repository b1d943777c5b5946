package receipt.ui;

import android.view.View;

/**
 * Holder for an empty receipt list row; adds nothing beyond the base holder.
 */
public final class ReceiptEmptyHolder extends tc.c_2 {
    public ReceiptEmptyHolder(View view, oc.d_2<?> itemAdapter) {
        super(view, itemAdapter, false);
    }
}
