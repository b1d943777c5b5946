/*
 * Zero-argument action that passes one captured ShiftSlot to the owning ShiftViewHolder's
 * onClinicLocationClick. The callback field is read when the action runs, and the result is always
 * Unit.
 */
package app.appointment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import appointments.search.ShiftSlot;

import kotlin.Unit;

public final class ClinicLocationClickAction extends Lambda implements Function0 {
        public final ShiftSlot $clinicLocation;
        public final ShiftsAdapter.ShiftViewHolder this$0;

        public ClinicLocationClickAction(ShiftsAdapter.ShiftViewHolder shiftViewHolder, ShiftSlot shiftSlot) {
            super(0);
            this.this$0 = shiftViewHolder;
            this.$clinicLocation = shiftSlot;
        }

        @Override
        public final Object invoke() {
            this.this$0.onClinicLocationClick.invoke(this.$clinicLocation);
            return Unit.INSTANCE;
        }
    }
