/*
 * Immutable value naming which time slot was picked: appointment, shift and schedule ids plus the
 * slot itself. Equality compares all four, so the same slot under a different shift gives an
 * unequal selection.
 */
package app.appointment;

import kotlin.jvm.internal.Intrinsics;

import appointments.search.ScheduleSlot;

public final class TimeSlotSelection {
    public final int appointmentId;
    public final int scheduleId;
    public final int shiftId;
    public final ScheduleSlot timeSlot;

    public String toString() {
        return "TimeSlotSelection(appointmentId=" + this.appointmentId + ", shiftId=" + this.shiftId + ", scheduleId=" + this.scheduleId + ", timeSlot=" + this.timeSlot + ')';
    }

    public int hashCode() {
        // Example: appointmentId 1, shiftId 2 and scheduleId 3 give ((1*31+2)*31+3)*31 = 31806,
        // then the slot's hash is added; int overflow wraps.
        return (((((this.appointmentId * 31) + this.shiftId) * 31) + this.scheduleId) * 31) + this.timeSlot.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeSlotSelection)) {
            return false;
        }
        TimeSlotSelection timeSlotSelection = (TimeSlotSelection) obj;
        if (this.appointmentId != timeSlotSelection.appointmentId) {
            return false;
        }
        if (this.shiftId != timeSlotSelection.shiftId) {
            return false;
        }
        if (this.scheduleId != timeSlotSelection.scheduleId) {
            return false;
        }
        return Intrinsics.areEqual(this.timeSlot, timeSlotSelection.timeSlot);
    }

    public TimeSlotSelection(int i, int i2, int i3, ScheduleSlot scheduleSlot) {
        // The slot must be non-null, which lets hashCode call timeSlot.hashCode with no null
        // check.
        Intrinsics.checkNotNullParameter(scheduleSlot, "timeSlot");
        this.appointmentId = i;
        this.shiftId = i2;
        this.scheduleId = i3;
        this.timeSlot = scheduleSlot;
    }
}
