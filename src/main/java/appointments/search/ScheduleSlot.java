/*
 * Represents one bookable time slot of a schedule: its id, start time, optional duration, whether
 * it can be picked and whether it is currently chosen. Only isChosen is mutable, and because it
 * takes part in equals and hashCode, selecting a slot changes its identity.
 */
package appointments.search;

import strings.StringBuilders;

import java.time.ZonedDateTime;

public final class ScheduleSlot {
    public final long scheduleId;
    public final ZonedDateTime startDateTime;
    public final Integer duration;
    /**
     * Mutating this while the slot is a key in a hash-based set or map leaves the slot under its
     * old hash.
     */
    public boolean isChosen;
    public final boolean isEnabled;

    public ScheduleSlot(long scheduleId, ZonedDateTime startDateTime, Integer duration, boolean isEnabled) {
        this.scheduleId = scheduleId;
        this.startDateTime = startDateTime;
        this.duration = duration;
        // Every slot starts unselected, whatever its isEnabled value.
        this.isChosen = false;
        this.isEnabled = isEnabled;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScheduleSlot)) {
            return false;
        }
        ScheduleSlot scheduleSlot = (ScheduleSlot)other;
        if (this.scheduleId != scheduleSlot.scheduleId) {
            return false;
        }
        // ZonedDateTime.equals also compares the zone, so the same instant expressed in two zones
        // is unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object)this.startDateTime, (Object)scheduleSlot.startDateTime)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object)this.duration, (Object)scheduleSlot.duration)) {
            return false;
        }
        if (this.isChosen != scheduleSlot.isChosen) {
            return false;
        }
        if (this.isEnabled != scheduleSlot.isEnabled) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        long value = this.scheduleId;
        int idHash = (int)(value ^ value >>> 32);
        ZonedDateTime start = this.startDateTime;
        int startHash = start == null ? 0 : start.hashCode();
        Integer durationValue = this.duration;
        int durationHash = durationValue == null ? 0 : durationValue.hashCode();
        int chosenHash = this.isChosen ? 1 : 0;
        int enabledHash = this.isEnabled ? 1 : 0;
        // Worked example: id 1, null start and duration, not chosen and enabled give
        // (((1*31)*31)*31)*31+1 = 923522.
        return (((idHash * 31 + startHash) * 31 + durationHash) * 31 + chosenHash) * 31 + enabledHash;
    }

    public String toString() {
        // Printed under the UiScheduleShort label rather than the class name, so logs show that
        // label.
        StringBuilder stringBuilder = android.support.v4.media.c_2.i("UiScheduleShort(scheduleId=");
        stringBuilder.append(this.scheduleId);
        stringBuilder.append(", startDateTime=");
        stringBuilder.append(this.startDateTime);
        stringBuilder.append(", duration=");
        stringBuilder.append(this.duration);
        stringBuilder.append(", isChosen=");
        stringBuilder.append(this.isChosen);
        stringBuilder.append(", isEnabled=");
        return StringBuilders.finish(stringBuilder, this.isEnabled, ')');
    }
}
