/*
 * List row for a balance history day heading, placed in a FlexibleAdapter section headed by a
 * BalanceHistoryMonthItem. Binding writes either the localized "today" label or a
 * DateUtils-formatted date into the row's title view. createViewHolder supplies the
 * DayTitleViewHolder that bindViewHolder casts to.
 */
package app.balancehistory;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.measurement.AppHelpers;

import java.time.ZonedDateTime;

import java.util.List;

import ru.fenrania.fdocmob.R;

import listitems.DayTitleViewHolder;

public final class DayTitleItem extends eu.davidea.flexibleadapter.items.AbstractSectionableItem {
    /**
     * This date is also the item's identity: equals and hashCode use only this value.
     */
    public final ZonedDateTime date;

    public DayTitleItem(ZonedDateTime zonedDateTime, BalanceHistoryMonthItem balanceHistoryMonthItem) {
        // The month item becomes this row's section header.
        super(balanceHistoryMonthItem);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zonedDateTime, "date");
        this.date = zonedDateTime;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.balance_product_history_day_title;
    }

    @Override
    public boolean equals(Object obj) {
        // Two headings with the same date count as the same adapter item, whatever their section.
        if (obj instanceof DayTitleItem) {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.date, ((DayTitleItem) obj).date);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.date.hashCode();
    }

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter itemAdapter, RecyclerView.ViewHolder viewHolder, int position, List list) {
        // The adapter must pass in the holder made by createViewHolder; any other holder type
        // fails this cast.
        RecyclerView.ViewHolder holder = (DayTitleViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemAdapter, "adapter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "payloads");
        ZonedDateTime date = this.date;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "date");
        View itemView = holder.itemView;
        Context context = itemView.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
        String string;
        String expression;
        // isToday checks the date's instant against the current day in the device's default time
        // zone. For example, 09:00 this morning shows the today label, while yesterday evening
        // gets a formatted date.
        if (DateUtils.isToday(AppHelpers.toEpochMillis(date))) {
            string = context.getString(R.string.date_today);
            // This expression text only labels the null check that follows.
            expression = "{\n        context.getStr\u2026.string.date_today)\n    }";
        } else {
            // Flags 0 leaves the output format to the DateUtils defaults.
            string = DateUtils.formatDateTime(context, AppHelpers.toEpochMillis(date), 0);
            expression = "{\n        DateUtils.form\u2026context, toMs(), 0)\n    }";
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, expression);
        ((TextView) itemView.findViewById(R.id.balance_product_history_day_title)).setText(string);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter itemAdapter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemAdapter, "adapter");
        return new DayTitleViewHolder(view, itemAdapter);
    }
}
