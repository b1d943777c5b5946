package app.appointment;

import android.view.View;

import checks.RuntimeChecks;

import functions.UnaryFunction;
import functions.TernaryFunction;

import lambdas.LambdaBase;

import appointments.search.ScheduleSlot;

import core.UnitValue;

/**
 * Builds a shift holder from an inflated view, wiring the clinic click from the slot holder and a
 * given callback.
 */
public final class CallbackItemFactory extends LambdaBase implements UnaryFunction {
        public final AppointmentSlotsHolder $slotHolder;
        public final TernaryFunction<Integer, Integer, ScheduleSlot, UnitValue> $onCallback;

        public CallbackItemFactory(AppointmentSlotsHolder appointmentSlotsHolder, TernaryFunction<? super Integer, ? super Integer, ? super ScheduleSlot, UnitValue> function3) {
            super(1);
            this.$slotHolder = appointmentSlotsHolder;
            this.$onCallback = (TernaryFunction<Integer, Integer, ScheduleSlot, UnitValue>) function3;
        }

        @Override
        public final Object invoke(Object obj) {
            View view = (View) obj;
            RuntimeChecks.checkNotNullParameter(view, "it");
            // The callback receives shift id, slot index and slot.
            return new ShiftsAdapter.ShiftViewHolder(view, this.$slotHolder.onClinicLocationClick, this.$onCallback);
        }
    }
