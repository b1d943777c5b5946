/*
 * Turns a two-argument time click from a schedule list into the shift view holder's three-argument
 * callback by putting the captured shift id first. Example: with shift id 7, a call with 2 and a
 * slot becomes onTimeSlotClick(7, 2, slot).
 */
package app.appointment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import appointments.search.ScheduleSlot;

import kotlin.Unit;

public final class ScheduleClickAction extends Lambda implements Function2 {
        public final int $shiftId;
        public final ShiftsAdapter.ShiftViewHolder this$0;

        public ScheduleClickAction(ShiftsAdapter.ShiftViewHolder shiftViewHolder, int i) {
            super(2);
            this.this$0 = shiftViewHolder;
            this.$shiftId = i;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // The first argument arrives boxed, so it is read through Number.
            int i = ((Number) obj).intValue();
            ScheduleSlot scheduleSlot = (ScheduleSlot) obj2;
            Intrinsics.checkNotNullParameter(scheduleSlot, "schedule");
            this.this$0.onTimeSlotClick.invoke(this.$shiftId, i, scheduleSlot);
            return Unit.INSTANCE;
        }
    }
