package payment.services;

import android.view.View;
import android.widget.ImageView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import ru.fenrania.fdocmob.R;

import kotlin.jvm.internal.Intrinsics;

import eu.davidea.viewholders.FlexibleViewHolder;

import ui.payment.UiService;

/**
 * Холдер элемента списка оплаты услуг с чекбоксом
 * @param view вью холдера
 * @param adapter адаптер
 */
public final class PaymentItemHolder extends FlexibleViewHolder {
    /**
     * @param view вью холдера
     * @param adapter адаптер
     */

    public PaymentItemHolder(final View view, final FlexibleAdapter<?> adapter) {
        super(view, adapter, false);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
    }

    /**
     * Показывает чекбокс, если элемент отмечен, иначе скрывает его
     * @param itemView текущий видимый itemView
     * @param item UiService
     */
    public final void updateCheckboxVisibility(final View itemView, final UiService item) {
        // The checkbox is looked up on every call, so this works for any row view that has this
        // id, including recycled ones.
        final ImageView checkbox = (ImageView) itemView.findViewById(
                R.id.payment_for_services_item_checkbox);
        Intrinsics.checkNotNullExpressionValue(checkbox, "payment_for_services_item_checkbox");
        // Only an explicit TRUE shows the checkbox; FALSE and null both give GONE, which frees the
        // space in the layout.
        checkbox.setVisibility(Intrinsics.areEqual(item.isChecked, Boolean.TRUE) ? View.VISIBLE
                : View.GONE);
    }
}
