/*
 * Shows a list of ScheduleSlot values as time items and always draws the last position as a
 * callback item. getItemViewType picks the type from the position, and onCreateViewHolder inflates
 * the matching layout. Each holder's bind installs the click listener and enabled flag, then its
 * updateState paints the chosen and disabled look. Callers fill the list from getItems and notify
 * the adapter themselves, since this class never notifies. An update with a payload repaints only
 * the state and keeps the listener and text.
 */
package app.appointment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import app.measurement.AppHelpers;

import app.mapper.DataMapper;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import utils.CollectionsUtils;

import brinerex.ItemClickListener;

import java.time.ZonedDateTime;

import java.util.List;

import ru.fenrania.fdocmob.R;

import appointments.search.ScheduleSlot;

import kotlin.Lazy;
import kotlin.Unit;

public final class AppointmentTimesAdapter extends RecyclerView.Adapter<AppointmentTimesAdapter.AppointmentViewHolder> {
    /**
     * ListFactory builds this on first use as a fresh empty ArrayList, so each adapter owns its
     * own mutable list.
     */
    public final Lazy items$delegate = (Lazy) DataMapper.lazyInit(ListFactory.INSTANCE);
    /**
     * Passed unchanged to every holder, so a tap on either item kind reaches the same callback.
     */
    public final Function2<Integer, ScheduleSlot, Unit> onTimeClick;

    /**
     * Used for the final position only; it shows the chosen state through a framed icon rather
     * than a time text.
     */
    public static final class CallbackViewHolder extends AppointmentViewHolder {
        public CallbackViewHolder(View view, Function2<? super Integer, ? super ScheduleSlot, Unit> binaryFunction) {
            super(view, binaryFunction);
            Intrinsics.checkNotNullParameter(binaryFunction, "onTimeClick");
        }

        @Override
        public final void bind(ScheduleSlot scheduleSlot, int i) {
            Intrinsics.checkNotNullParameter(scheduleSlot, "item");
            super.bind(scheduleSlot, i);
            // Repaints from the slot's flags so that a recycled view does not keep the look of the
            // slot it showed before.
            updateState(scheduleSlot.isChosen, scheduleSlot.isEnabled);
        }

        @Override
        public final void updateState(boolean z, boolean z2) {
            ImageView imageView = (ImageView) this.itemView.findViewById(R.id.appointments_callback_icon);
            // Tint cases: chosen gives white (-1 is opaque white as an ARGB int); unchosen and
            // disabled gives casper; unchosen and enabled leaves null, so the drawable keeps its
            // own colors.
            ColorStateList colorStateList = null;
            if (z) {
                colorStateList = ColorStateList.valueOf(-1);
            } else if (!z2) {
                colorStateList = ColorStateList.valueOf(this.itemView.getContext().getColor(R.color.casper));
            }
            imageView.setImageTintList(colorStateList);
            View container = (FrameLayout) this.itemView.findViewById(R.id.appointments_callback_container);
            Context context = this.itemView.getContext();
            // Unchosen items use the plain time background whatever the enabled flag; chosen items
            // pick the enabled or the disabled callback background.
            int i = R.drawable.appointment_time_background;
            if (z) {
                i = z2 ? R.drawable.appointment_callback_background : R.drawable.appointment_callback_background_disabled;
            }
            container.setBackground(ContextCompat.getDrawable(context, i));
        }
    }

    /**
     * Base for both item kinds: bind sets up the tap and the enabled state, and subclasses paint
     * the chosen and enabled look in updateState, which the payload path also calls on its own.
     */
    public static abstract class AppointmentViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE_DEFAULT = 0;
        public final Function2<Integer, ScheduleSlot, Unit> onTimeClick;

        public AppointmentViewHolder(View view, Function2<? super Integer, ? super ScheduleSlot, Unit> binaryFunction) {
            super(view);
            Intrinsics.checkNotNullParameter(binaryFunction, "onTimeClick");
            this.onTimeClick = (Function2<Integer, ScheduleSlot, Unit>) binaryFunction;
        }

        public abstract void updateState(boolean z, boolean z2);

        public void bind(ScheduleSlot scheduleSlot, int i) {
            Intrinsics.checkNotNullParameter(scheduleSlot, "item");
            // The listener gets the slot, this holder and the position given at bind time.
            this.itemView.setOnClickListener(new ItemClickListener(scheduleSlot, this, i, 1));
            // A disabled item view does not react to touch clicks, so unavailable slots ignore
            // taps.
            this.itemView.setEnabled(scheduleSlot.isEnabled);
        }
    }

    public static final class TimeSlotViewHolder extends AppointmentViewHolder {
        public final TextView timeText;

        public TimeSlotViewHolder(View view, Function2<? super Integer, ? super ScheduleSlot, Unit> binaryFunction) {
            super(view, binaryFunction);
            Intrinsics.checkNotNullParameter(binaryFunction, "onTimeClick");
            // Found once here, so a rebind does not search the view tree again.
            this.timeText = (TextView) view.findViewById(R.id.appointments_time_slot_text);
        }

        @Override
        public final void bind(ScheduleSlot scheduleSlot, int i) {
            Intrinsics.checkNotNullParameter(scheduleSlot, "item");
            super.bind(scheduleSlot, i);
            TextView textView = this.timeText;
            ZonedDateTime zonedDateTime = scheduleSlot.startDateTime;
            // A slot with no start time shows empty text rather than a formatted time.
            textView.setText(zonedDateTime != null ? AppHelpers.formatShortTime(zonedDateTime) : null);
            // The state must be repainted on every bind, or a recycled view would keep the
            // previous slot's colors.
            updateState(scheduleSlot.isChosen, scheduleSlot.isEnabled);
        }

        @Override
        public final void updateState(boolean z, boolean z2) {
            TextView textView = this.timeText;
            // Cases: chosen and enabled gives white text on the filled background; chosen and
            // disabled gives white text on the disabled filled background; unchosen and enabled
            // gives default_text on the plain background; unchosen and disabled gives casper on
            // the plain background.
            int i = -1;
            if (!z) {
                int i2 = R.color.default_text;
                if (!z2) {
                    i2 = R.color.casper;
                }
                Context context = textView.getContext();
                i = ContextCompat.getColor(context, i2);
            }
            textView.setTextColor(i);
            View view = this.itemView;
            Context context2 = view.getContext();
            int i3 = R.drawable.appointment_time_background;
            if (z) {
                if (z2) {
                    i3 = R.drawable.appointment_time_filled_background;
                } else {
                    i3 = R.drawable.appointment_time_filled_background_disabled;
                }
            }
            view.setBackground(ContextCompat.getDrawable(context2, i3));
        }
    }

    public AppointmentTimesAdapter(Function2<? super Integer, ? super ScheduleSlot, Unit> binaryFunction) {
        this.onTimeClick = (Function2<Integer, ScheduleSlot, Unit>) binaryFunction;
    }

    public final List<ScheduleSlot> getItems() {
        return (List) this.items$delegate.getValue();
    }

    @Override
    public int getItemViewType(int i) {
        // Example: with four slots, positions 0 to 2 get type 0 and position 3 gets type 1, so the
        // final slot always becomes a callback item.
        return CollectionsUtils.getLastIndex(getItems()) == i ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public AppointmentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 0 inflates a time item; any other type falls through to the callback layout.
        if (i == AppointmentViewHolder.VIEW_TYPE_DEFAULT) {
            Context context = viewGroup.getContext();
            View inflate = LayoutInflater.from(context).inflate(R.layout.appointments_time_slot_item, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "view");
            return new TimeSlotViewHolder(inflate, this.onTimeClick);
        }
        Context context2 = viewGroup.getContext();
        View inflate2 = LayoutInflater.from(context2).inflate(R.layout.appointments_callback_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "view");
        return new CallbackViewHolder(inflate2, this.onTimeClick);
    }

    @Override
    public void onBindViewHolder(AppointmentViewHolder appointmentViewHolder, int i) {
        // Full bind: click listener, enabled flag, text where there is one, and state colors.
        appointmentViewHolder.bind((ScheduleSlot) getItems().get(i), i);
    }

    @Override
    public void onBindViewHolder(AppointmentViewHolder appointmentViewHolder, int i, List<Object> list) {
        Intrinsics.checkNotNullParameter(list, "payloads");
        // A non-empty payload list repaints only the chosen and enabled flags through updateState,
        // leaving the listener and text as they are; an empty list falls back to the full bind.
        if (!list.isEmpty()) {
            appointmentViewHolder.updateState(((ScheduleSlot) getItems().get(i)).isChosen, ((ScheduleSlot) getItems().get(i)).isEnabled);
        } else {
            onBindViewHolder(appointmentViewHolder, i);
        }
    }
}
