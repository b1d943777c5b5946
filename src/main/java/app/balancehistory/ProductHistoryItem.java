/*
 * List row for one balance history entry, placed in a section headed by a BalanceHistoryMonthItem.
 * Binding fills in the title, the subtitle and a signed amount. It colours the amount by payment
 * state and sign, and picks an icon from the product's icon type. createViewHolder supplies the
 * FooterViewHolder that binding casts to, and the row's identity rests on the product id.
 */
package app.balancehistory;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.measurement.AppHelpers;

import java.util.List;

import app.ui.ContextExtensionsKt;

import ru.fenrania.jaldenia.domain.models.ProductIconTypeData;
import ru.fenrania.jaldenia.domain.models.ProductItemData;
import ru.fenrania.jaldenia.domain.models.SignData;
import ru.fenrania.fdocmob.R;

import app.ui.listitems.FooterViewHolder;

public final class ProductHistoryItem extends eu.davidea.flexibleadapter.items.AbstractSectionableItem {
    public final ProductItemData product;

    public ProductHistoryItem(ProductItemData productItemData, BalanceHistoryMonthItem balanceHistoryMonthItem) {
        super(balanceHistoryMonthItem);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productItemData, "data");
        this.product = productItemData;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.balance_product_history_item;
    }

    @Override
    public boolean equals(Object obj) {
        // Rows match by product id only, so an updated entry with the same id is treated as the
        // same adapter item.
        return (obj instanceof ProductHistoryItem) && this.product.getId() == ((ProductHistoryItem) obj).product.getId();
    }

    @Override
    public int hashCode() {
        long id = this.product.getId();
        // Folds the 64-bit id into an int the same way Long.hashCode does: the high half XOR the
        // low half.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter itemAdapter, RecyclerView.ViewHolder viewHolder, int position, List list) {
        RecyclerView.ViewHolder holder = (FooterViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemAdapter, "adapter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "payloads");
        ProductItemData item = this.product;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        // Every view is looked up by id on each bind, on the recycled row view.
        View itemView = holder.itemView;
        ((TextView) itemView.findViewById(R.id.balance_product_history_title)).setText(item.getServiceName());
        ((TextView) itemView.findViewById(R.id.balance_product_history_subtitle)).setText(item.getSubtitle());
        String amount = AppHelpers.formatCurrency(item.getAmount());
        // The sign's letter goes directly in front of the formatted amount, with no separator.
        String money = item.getSign().getLetter() + amount;
        ((TextView) itemView.findViewById(R.id.balance_product_history_money)).setText(money);
        // Unpaid entries always get the alert colour; paid ones are green when the sign is
        // POSITIVE and casper otherwise.
        int colorRes = !item.isPaid() ? R.color.alert_text
                : item.getSign() == SignData.POSITIVE ? R.color.avatar_color_moderate_green : R.color.casper;
        TextView textView = (TextView) itemView.findViewById(R.id.balance_product_history_money);
        Context context = itemView.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
        textView.setTextColor(ContextExtensionsKt.getColor(context, colorRes));
        ProductIconTypeData icon = item.getIcon();
        int iconRes;
        // A null icon makes this switch throw NullPointerException before any branch runs.
        switch (icon) {
            // UNKNOWN shares the appointment icon.
            case UNKNOWN:
            case APPOINTMENT:
                iconRes = R.drawable.ic_balance_history_appointment;
                break;
            case ANALYSIS:
                iconRes = R.drawable.ic_balance_history_analysis;
                break;
            case SPEND:
                iconRes = R.drawable.ic_balance_history_spend;
                break;
            case DEPOSIT:
                iconRes = R.drawable.ic_balance_history_deposit;
                break;
            // Reached only by an icon type with no branch above; throwing keeps iconRes from going
            // unset.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        ((ImageView) itemView.findViewById(R.id.balance_product_history_icon)).setImageResource(iconRes);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter itemAdapter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemAdapter, "adapter");
        return new FooterViewHolder(view, itemAdapter);
    }
}
