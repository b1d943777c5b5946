/*
 * Holder for service rows in the receipt list that shows or hides the row's checkbox icon from the
 * service's checked state.
 */
package receipt.ui;

import android.view.View;
import android.widget.ImageView;

import ru.fenrania.fdocmob.R;

import ui.payment.UiService;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptServiceHolder extends eu.davidea.viewholders.FlexibleViewHolder {
    public ReceiptServiceHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter<?> itemAdapter) {
        super(view, itemAdapter, false);
    }

    public final void bindCheckbox(View view, UiService item) {
        ImageView imageView = (ImageView) view.findViewById(R.id.receipt_service_checkbox);
        // Visible (0) only when isChecked is exactly TRUE; FALSE or null gives GONE (8).
        imageView.setVisibility(Intrinsics.areEqual(item.isChecked, Boolean.TRUE) ? 0 : 8);
    }
}
