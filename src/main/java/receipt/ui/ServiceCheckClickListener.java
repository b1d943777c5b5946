/*
 * Click handler for a receipt service row that flips the service's checked flag, redraws the
 * checkbox and reports the changed item.
 */
package receipt.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

import ui.payment.UiService;

public final class ServiceCheckClickListener implements View.OnClickListener {
    public final Function1 $callback;
    public final UiService $item;
    /**
     * Holder whose bindCheckbox redraws the checkbox inside the stored row view.
     */
    public final ReceiptServiceHolder this$0;
    public final View $this_apply;

    public ServiceCheckClickListener(UiService uiService, ReceiptServiceHolder receiptServiceHolder, View view, Function1 callback) {
        this.$item = uiService;
        this.this$0 = receiptServiceHolder;
        this.$this_apply = view;
        this.$callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UiService item = this.$item;
        // Flip the checked state; an unset state stays unset
        Boolean bool = item.isChecked;
        item.isChecked = bool != null ? Boolean.valueOf(!bool.booleanValue()) : null;
        // Redraws at once from the flag changed in place, e.g. TRUE becomes FALSE and the checkbox
        // goes GONE.
        this.this$0.bindCheckbox(this.$this_apply, item);
        // The callback may be null; the checkbox is updated whether or not anyone is told.
        if (this.$callback != null) {
            this.$callback.invoke(item);
        }
    }
}
