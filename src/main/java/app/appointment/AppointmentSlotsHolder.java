package app.appointment;

import android.view.View;

import functions.NullaryFunction;
import functions.UnaryFunction;

import lambdas.LambdaBase;

import app.mapper.DataMapper;

import checks.RuntimeChecks;

import adapters.ItemAdapter;

import holders.BaseItemHolder;

import core.LazyValue;
import core.UnitValue;

import appointments.search.AppointmentListItem;
import appointments.search.ShiftSlot;

import ru.fenrania.fdocmob.R;

/**
 * Row holder for appointment slots; all three callbacks and the adapter must be non-null.
 */
public final class AppointmentSlotsHolder extends BaseItemHolder {
    public final UnaryFunction<ShiftSlot, UnitValue> onClinicLocationClick;
    public final UnaryFunction<TimeSlotSelection, UnitValue> onTimeSlotClick;
    public ShiftsAdapter slotHolder;
    public final LazyValue grayColor$delegate;

    public final UnaryFunction<AppointmentListItem.DoctorItem, UnitValue> onDoctorClick;
    public static final int VIEW_TYPE_SLOT = 0;

    public AppointmentSlotsHolder(View view, UnaryFunction<? super TimeSlotSelection, UnitValue> function1, UnaryFunction<? super ShiftSlot, UnitValue> function12, UnaryFunction<? super AppointmentListItem.DoctorItem, UnitValue> function13, ItemAdapter<?> itemAdapter) {
        super(view, itemAdapter, false);
        RuntimeChecks.checkNotNullParameter(view, "itemView");
        RuntimeChecks.checkNotNullParameter(function1, "onTimeSlotClick");
        RuntimeChecks.checkNotNullParameter(function12, "onClinicLocationClick");
        RuntimeChecks.checkNotNullParameter(function13, "onDoctorClick");
        RuntimeChecks.checkNotNullParameter(itemAdapter, "adapter");
        this.onTimeSlotClick = (UnaryFunction<TimeSlotSelection, UnitValue>) function1;
        this.onClinicLocationClick = (UnaryFunction<ShiftSlot, UnitValue>) function12;
        this.onDoctorClick = (UnaryFunction<AppointmentListItem.DoctorItem, UnitValue>) function13;
        // Gray color is resolved from the view's context on first use, not at construction.
        this.grayColor$delegate = (LazyValue) DataMapper.lazyInit(new ColorFactory(view));
    }

    public static final class ColorFactory extends LambdaBase implements NullaryFunction {
        public final View itemView;

        public ColorFactory(View view) {
            super(0);
            this.itemView = view;
        }

        @Override
        public final Object invoke() {
            return Integer.valueOf(this.itemView.getContext().getColor(R.color.athens_gray));
        }
    }
}
