/*
 * Sets up a date header holder. It runs once per created holder and registers a bind block that
 * writes the current UiDateItem's text into the header view each time the holder is bound. It
 * holds no state, so one shared instance serves all holders.
 */
package ui.appointments.home;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.fdocmob.R;

public final class DateItemDelegate extends Lambda<Unit> implements Function1<com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<UiDateItem>, Unit> {
    public static final DateItemDelegate INSTANCE;

    @Override
    public final Unit invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<UiDateItem> holder) {
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateLayoutContainer");


        holder.bind(payloads -> {
            Intrinsics.checkNotNullParameter(payloads, "it");
            TextView calendarDateTextView = (TextView) holder.findViewById(R.id.appointments_home_item_date);
            // The text is read from the item at bind time, so a recycled header shows its new
            // date.
            calendarDateTextView.setText(holder.getItem().date);
            return Unit.INSTANCE;
        });

        return Unit.INSTANCE;
    }

    public DateItemDelegate() {
        super(1);
    }

    static {
        INSTANCE = new DateItemDelegate();
    }
}
