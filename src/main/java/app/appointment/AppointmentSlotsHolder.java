/*
 * Binds one appointment search row in a FlexibleAdapter list and holds the three click callbacks
 * that CallbackItemFactory and TimeSlotSelectAction read from it. The gray color is looked up from
 * the row view's context only when first requested, through ColorFactory inside a lazy, so
 * building the holder does no resource lookup.
 */
package app.appointment;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.mapper.DataMapper;

import kotlin.jvm.internal.Intrinsics;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.viewholders.FlexibleViewHolder;

import kotlin.Lazy;
import kotlin.Unit;

import appointments.search.AppointmentListItem;
import appointments.search.ShiftSlot;

import ru.fenrania.fdocmob.R;

public final class AppointmentSlotsHolder extends FlexibleViewHolder {
    public final Function1<ShiftSlot, Unit> onClinicLocationClick;
    /**
     * Receives a TimeSlotSelection built by TimeSlotSelectAction, which adds the appointment id to
     * the shift and schedule values it is given.
     */
    public final Function1<TimeSlotSelection, Unit> onTimeSlotClick;
    public ShiftsAdapter shiftsAdapter;
    public final Lazy grayColor$delegate;

    public final Function1<AppointmentListItem.DoctorItem, Unit> onDoctorClick;
    public static final int VIEW_TYPE_SLOT = 0;

    public AppointmentSlotsHolder(View view, Function1<? super TimeSlotSelection, Unit> function1, Function1<? super ShiftSlot, Unit> function12, Function1<? super AppointmentListItem.DoctorItem, Unit> function13, FlexibleAdapter<?> itemAdapter) {
        // The third argument is FlexibleViewHolder's sticky-header flag, and this row passes
        // false.
        super(view, itemAdapter, false);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(function1, "onTimeSlotClick");
        Intrinsics.checkNotNullParameter(function12, "onClinicLocationClick");
        Intrinsics.checkNotNullParameter(function13, "onDoctorClick");
        Intrinsics.checkNotNullParameter(itemAdapter, "adapter");
        this.onTimeSlotClick = (Function1<TimeSlotSelection, Unit>) function1;
        this.onClinicLocationClick = (Function1<ShiftSlot, Unit>) function12;
        this.onDoctorClick = (Function1<AppointmentListItem.DoctorItem, Unit>) function13;
        // ColorFactory keeps the view so that the context is read at first access, not here.
        this.grayColor$delegate = (Lazy) DataMapper.lazyInit(new ColorFactory(view));
    }

    /** The gray tint DoctorItem gives a doctor whose only shift carries a warning. */
    public final Lazy<Integer> getGrayColor() {
        // Returns the lazy itself, so callers read its value to trigger the lookup and get the
        // color int.
        return (Lazy<Integer>) this.grayColor$delegate;
    }

    public static final class ColorFactory extends Lambda implements Function0 {
        public final View itemView;

        public ColorFactory(View view) {
            super(0);
            this.itemView = view;
        }

        @Override
        public final Object invoke() {
            // Context.getColor resolves the resource against the current theme, and the result is
            // boxed because invoke returns Object.
            return Integer.valueOf(this.itemView.getContext().getColor(R.color.athens_gray));
        }
    }
}
