package receipt.ui;

import android.view.View;

public final class ReceiptSectionHolder extends tc.c_2 {
    /**
     * Always zero; this holder carries no distinct view type value.
     */
    public static final int viewType;

    static {
        viewType = 0;
    }

    public ReceiptSectionHolder(View view, oc.d_2<?> itemAdapter) {
        super(view, itemAdapter, false);
    }
}
