/*
 * Binds a PayItem row. It shows the pay type's label, shows the amount formatted as currency in
 * the item's colour, applies a shadow to the row and makes the whole row clickable. A click passes
 * the item's PayType, not the item, to the callback given by PayDelegate. All of this runs on
 * every bind, so a recycled row is fully overwritten.
 */
package ui.balance.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.measurement.AppHelpers;
import app.mapper.DataMapper;

import java.util.List;

import ru.fenrania.fdocmob.R;
import app.ui.ViewUtils;

public final class PayBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<?>, kotlin.Unit> {
    public final kotlin.jvm.functions.Function1<PayType, kotlin.Unit> $callback;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<PayItem> $this_bind;

    public PayBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<PayItem> adapterDelegateContainer, kotlin.jvm.functions.Function1<? super PayType, kotlin.Unit> callback) {
        super(1);
        this.$this_bind = adapterDelegateContainer;
        this.$callback = (kotlin.jvm.functions.Function1<PayType, kotlin.Unit>) callback;
    }

    @Override
    public final kotlin.Unit invoke(List<?> it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        PayItem item = (PayItem) this.$this_bind.getItem();
        TextView textView = (TextView) this.$this_bind.findViewById(R.id.pay_label);
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<PayItem> adapterDelegateContainer = this.$this_bind;
        // The label comes from the enum's string resource, so every item of one PayType shows the
        // same text.
        textView.setText(adapterDelegateContainer.getString(item.type.labelRes));
        ((TextView) this.$this_bind.findViewById(R.id.pay_value)).setText(AppHelpers.formatCurrency(item.value));
        TextView valueView = (TextView) this.$this_bind.findViewById(R.id.pay_value);
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<PayItem> container = this.$this_bind;
        Integer valueColorRes = item.valueColorRes;
        // A null colour resource falls back to cerulean. For example, new PayItem(PayType.Balance,
        // 12.5f) has no colour and shows 12.5 in cerulean, while the Debt constructor can supply
        // its own colour.
        valueView.setTextColor(container.getColor(valueColorRes == null ? R.color.cerulean : valueColorRes.intValue()));
        View itemView = this.$this_bind.itemView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        LinearLayout linearLayout = (LinearLayout) this.$this_bind.findViewById(R.id.content_layout);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout, "content_layout");
        // last argument: bit mask of the arguments left at their defaults
        DataMapper.applyShadow(itemView, 0.96f, 0.65f, linearLayout, null, null);
        View clickView = this.$this_bind.itemView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clickView, "itemView");
        // The handler captures the item from this bind, so the reported type is the one shown when
        // the listener was set.
        ViewUtils.setClickListener(clickView, new PayClickHandler(this.$callback, item));
        return kotlin.Unit.INSTANCE;
    }
}
