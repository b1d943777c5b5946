/*
 * Shows one date header in a FlexibleAdapter list of appointments. It holds a date from
 * AppointmentListItem, inflates appointments_date_item through an EmptyStateHolder, and writes the
 * formatted date text into that layout. Two headers count as equal when their formatted dates
 * match.
 */
package app.appointment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import appointments.search.AppointmentListItem;

import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import ru.fenrania.fdocmob.R;

public final class AppointmentDateItem extends AbstractFlexibleItem implements IHeader {
    public final AppointmentListItem.DateItem date;

    public AppointmentDateItem(AppointmentListItem.DateItem date) {
        // Enabled and not hidden, so the header is shown as soon as the adapter receives it.
        this.enabled = true;
        this.hidden = false;
        this.date = date;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AppointmentDateItem) {
            // Only formattedDate is compared and all other fields of the date are ignored;
            // hashCode uses the same field, so equal headers hash alike.
            return Objects.equals(this.date.formattedDate, ((AppointmentDateItem) obj).date.formattedDate);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.date.formattedDate.hashCode();
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        final AppointmentListItem.DateItem appointmentDate = this.date;
        // The holder comes from createViewHolder below, so the cast matches; if the layout lacks
        // the text view, binding is skipped instead of failing.
        TextView textView = (TextView) ((EmptyStateHolder) holder).itemView.findViewById(R.id.appointments_item_date);
        if (textView != null) {
            textView.setText(appointmentDate.formattedDate);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.appointments_date_item;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new EmptyStateHolder(view, adapter);
    }
}
