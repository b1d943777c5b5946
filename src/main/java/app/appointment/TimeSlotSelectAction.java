/*
 * Last step of the time click chain: it takes the two ints and the slot from a shift row and adds
 * the captured appointment id. It wraps them in one TimeSlotSelection for the slot holder's
 * callback.
 */
package app.appointment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import appointments.search.ScheduleSlot;

import kotlin.Unit;

public final class TimeSlotSelectAction extends Lambda implements Function3 {
        public final int $appointmentId;
        public final AppointmentSlotsHolder this$0;

        public TimeSlotSelectAction(AppointmentSlotsHolder appointmentSlotsHolder, int i) {
            super(3);
            this.this$0 = appointmentSlotsHolder;
            this.$appointmentId = i;
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            int i = ((Number) obj).intValue();
            int i2 = ((Number) obj2).intValue();
            ScheduleSlot scheduleSlot = (ScheduleSlot) obj3;
            Intrinsics.checkNotNullParameter(scheduleSlot, "schedule");
            // Order matters: with appointment id 1, invoke(4, 9, slot) gives TimeSlotSelection(1,
            // 4, 9, slot), that is shift 4 and schedule 9.
            this.this$0.onTimeSlotClick.invoke(new TimeSlotSelection(this.$appointmentId, i, i2, scheduleSlot));
            return Unit.INSTANCE;
        }
    }
