package ui.balance.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.measurement.AppHelpers;
import app.mapper.DataMapper;

import java.util.List;

import ru.fenrania.fdocmob.R;
import app.ui.ViewUtils;

/**
 * Binds a PayItem row: label from its type, formatted amount, value colour, card shadow and click
 * handler.
 */
public final class PayBinder extends gd.m_2 implements fd.l_2<List<?>, vc.j_2> {
    public final fd.l_2<PayType, vc.j_2> $callback;
    public final hb.a_2<PayItem> $this_bind;

    public PayBinder(hb.a_2<PayItem> adapterDelegateContainer, fd.l_2<? super PayType, vc.j_2> callback) {
        super(1);
        this.$this_bind = adapterDelegateContainer;
        this.$callback = (fd.l_2<PayType, vc.j_2>) callback;
    }

    @Override
    public final vc.j_2 invoke(List<?> it) {
        yc.f_2.m(it, "it");
        PayItem item = (PayItem) this.$this_bind.C();
        TextView textView = (TextView) this.$this_bind.y(R.id.pay_label);
        hb.a_2<PayItem> adapterDelegateContainer = this.$this_bind;
        // The label comes from the PayType, so every item of one type shows the same text.
        textView.setText(adapterDelegateContainer.D(item.type.labelRes));
        ((TextView) this.$this_bind.y(R.id.pay_value)).setText(AppHelpers.formatCurrency(item.value));
        TextView valueView = (TextView) this.$this_bind.y(R.id.pay_value);
        hb.a_2<PayItem> container = this.$this_bind;
        Integer valueColorRes = item.valueColorRes;
        // When valueColorRes is null the value is coloured cerulean; otherwise the given colour
        // resource is used.
        valueView.setTextColor(container.A(valueColorRes == null ? R.color.cerulean : valueColorRes.intValue()));
        View itemView = this.$this_bind.a_5;
        yc.f_2.l(itemView, "itemView");
        LinearLayout linearLayout = (LinearLayout) this.$this_bind.y(R.id.content_layout);
        yc.f_2.l(linearLayout, "content_layout");
        // last argument: bit mask of the arguments left at their defaults
        DataMapper.applyCardShadow$default(itemView, linearLayout, 0.0f, 0.65f, null, null, 58);
        View clickView = this.$this_bind.a_5;
        yc.f_2.l(clickView, "itemView");
        // The whole row is clickable here, unlike the product and operation rows, where only the
        // card button is.
        ViewUtils.setClickListener(clickView, new PayClickHandler(this.$callback, item));
        return vc.j_2.a;
    }
}
