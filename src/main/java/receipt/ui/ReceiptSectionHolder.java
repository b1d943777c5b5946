/*
 * Holder for section rows in the receipt list, with a constant type id of 0 and no binding of its
 * own.
 */
package receipt.ui;

import android.view.View;

public final class ReceiptSectionHolder extends eu.davidea.viewholders.FlexibleViewHolder {
    public static final int viewType;

    static {
        viewType = 0;
    }

    public ReceiptSectionHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter<?> itemAdapter) {
        super(view, itemAdapter, false);
    }
}
