/*
 * Header item for a FlexibleAdapter list that shows a day title above payment services. The date
 * string is its key: equality and hash use only the date, so the adapter treats two headers for
 * the same date as one item. Binding formats the date for display with the holder's context and
 * writes the result into the title view.
 */
package ui.payment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.extensions.AppExtensions;

import app.measurement.AppHelpers;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import ru.fenrania.fdocmob.R;

import kotlin.jvm.internal.Intrinsics;

import payment.services.PaymentItemPlainHolder;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

public final class PaymentDayTitleItem extends AbstractFlexibleItem {
    public final String date;

    public PaymentDayTitleItem(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.payment_for_services_day_title;
    }

    /**
     * Any object that is not a PaymentDayTitleItem, including null, is never equal to this item.
     */
    public boolean equals(Object obj) {
        if (obj instanceof PaymentDayTitleItem) {
            return Intrinsics.areEqual(this.date, ((PaymentDayTitleItem) obj).date);
        }
        return false;
    }

    public int hashCode() {
        return this.date.hashCode();
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        return new PaymentItemPlainHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int i, List payloads) {
        // The adapter passes in the holder built by createViewHolder, so this cast holds only
        // while the two methods stay paired.
        PaymentItemPlainHolder plainHolder = (PaymentItemPlainHolder) holder;
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(plainHolder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        String dayTitle = this.date;
        Intrinsics.checkNotNullParameter(dayTitle, "date");
        View view = plainHolder.itemView;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Turns the stored date into display text, using format choice 1 and the item view's
        // context.
        String formatted = AppExtensions.toDateString(dayTitle, context, AppHelpers.toSimpleDateFormat(1), false, false, null, 28);
        ((TextView) view.findViewById(R.id.payment_for_services_day_title)).setText(formatted);
    }
}
