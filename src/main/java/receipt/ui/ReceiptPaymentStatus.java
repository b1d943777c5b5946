/*
 * Payment states of a receipt, each tied to the icon and title resource shown for it.
 */
package receipt.ui;

import ru.fenrania.fdocmob.R;

public enum ReceiptPaymentStatus {
    WAIT(R.drawable.ic_payment_status_wait, R.string.receipt_payment_status_wait),
    SUCCESS(R.drawable.ic_payment_status_success, R.string.receipt_payment_status_success),
    ERROR(R.drawable.ic_payment_status_error, R.string.receipt_payment_status_error);

    /**
     * Drawable resource id for this status.
     */
    public final int iconRes;
    /**
     * String resource id for this status.
     */
    public final int titleRes;

    ReceiptPaymentStatus(int iconRes, int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }
}
