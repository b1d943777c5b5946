package payment.services;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ui.payment.UiService;

/**
 * Обработчик клика по элементу списка оплаты услуг
 * @param item UiService
 * @param holder PaymentItemHolder, для изменения видимости чекбокса
 * @param itemView текущий itemView
 * @param onClickCallback коллбек клика
 */
public final class CheckboxClickListener implements View.OnClickListener {
    public final UiService item;
    public final PaymentItemHolder holder;
    public final View itemView;
    public final Function1 onClickCallback;

    /**
     * Holds the item, the holder and the view so one listener can toggle the item's own state and
     * redraw that row.
     */
    public CheckboxClickListener(UiService item, PaymentItemHolder holder, View itemView, Function1 onClickCallback) {
        super();
        this.item = item;
        this.holder = holder;
        this.itemView = itemView;
        this.onClickCallback = onClickCallback;
    }

    /**
     * Переключает отметку элемента, обновляет чекбокс и вызывает коллбек
     * @param view нажатая вью
     */
    @Override
    public final void onClick(final View view) {
        UiService item = this.item;
        PaymentItemHolder holder = this.holder;
        View itemView = this.itemView;
        Function1 onClickCallback = this.onClickCallback;
        // The argument names mirror captured lambda values; a null in any of them fails here with
        // that name.
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(itemView, "$this_apply");
        Boolean checked = item.isChecked;
        // Only a non-null mark is flipped; a null isChecked stays null, so the checkbox remains
        // hidden and the callback still receives the item.
        item.isChecked = checked != null ? Boolean.valueOf(!checked) : null;
        // The checkbox is redrawn before the callback runs, so the callback sees the item and its
        // row already in the new state.
        holder.updateCheckboxVisibility(itemView, item);
        // The callback is optional; without it the click only toggles the mark and the checkbox.
        if (onClickCallback != null) {
            onClickCallback.invoke(item);
        }
    }
}
