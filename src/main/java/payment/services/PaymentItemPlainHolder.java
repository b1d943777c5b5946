package payment.services;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import kotlin.jvm.internal.Intrinsics;

import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * Холдер элемента списка оплаты услуг
 * @param view вью холдера
 * @param adapter адаптер
 */
public final class PaymentItemPlainHolder extends FlexibleViewHolder {

    /**
     * @param view вью холдера
     * @param adapter адаптер
     */
    public PaymentItemPlainHolder(final View view, final FlexibleAdapter<?> adapter) {
        // The last argument is passed as false to the base holder; what that flag controls is
        // decided in ItemViewHolder.
        super(view, adapter, false);
        // The null checks run after super, so a null view is already handed to the base
        // constructor before this check fails.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
    }
}
