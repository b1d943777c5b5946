/*
 * Turns an inflated shift row view into a ShiftsAdapter.ShiftViewHolder. It passes the slot
 * holder's clinic location callback and a three-argument time callback. The holder's field is read
 * each time invoke runs, not when the factory is built.
 */
package app.appointment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import appointments.search.ScheduleSlot;

import kotlin.Unit;

public final class CallbackItemFactory extends Lambda implements Function1 {
        public final AppointmentSlotsHolder $slotHolder;
        public final Function3<Integer, Integer, ScheduleSlot, Unit> $onCallback;

        public CallbackItemFactory(AppointmentSlotsHolder appointmentSlotsHolder, Function3<? super Integer, ? super Integer, ? super ScheduleSlot, Unit> function3) {
            super(1);
            this.$slotHolder = appointmentSlotsHolder;
            this.$onCallback = (Function3<Integer, Integer, ScheduleSlot, Unit>) function3;
        }

        @Override
        public final Object invoke(Object obj) {
            View view = (View) obj;
            Intrinsics.checkNotNullParameter(view, "it");
            // Each call builds a new holder, and nothing is cached between views.
            return new ShiftsAdapter.ShiftViewHolder(view, this.$slotHolder.onClinicLocationClick, this.$onCallback);
        }
    }
