/*
 * Holder for the empty row of the receipt list, passing false to FlexibleViewHolder so it is not a
 * sticky header.
 */
package receipt.ui;

import android.view.View;

public final class ReceiptEmptyHolder extends eu.davidea.viewholders.FlexibleViewHolder {
    public ReceiptEmptyHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter<?> itemAdapter) {
        super(view, itemAdapter, false);
    }
}
