/*
 * Immutable value holder for one schedule row shown with a prescription, with field-by-field
 * equals and hashCode and a toString that lists every field. Two instances are equal only when all
 * eight fields match; subtitle, weekday and date may be null and are compared null-safely.
 */
package app.prescription.ui;

import prescription.model.PrescriptionTime;

public final class UiSchedule {
    public final long id;
    /**
     * dayPeriod is compared by reference in equals and dereferenced in hashCode, so it must not be
     * null.
     */
    public final PrescriptionTime dayPeriod;
    public final int hour;
    public final int minute;
    public final String subtitle;
    public final boolean isActive;
    /**
     * weekday and date are nullable, unlike hour and minute, and each adds 0 to the hash when
     * null.
     */
    public final Integer weekday;
    public final String date;

    @Override
    public final String toString() {
        // The output has the form UiSchedule(id=5, dayPeriod=..., hour=8, ...), with the fields in
        // declaration order.
        return android.support.v4.media.c_2.i("UiSchedule(id=").append(id).append(", dayPeriod=").append(dayPeriod)
                .append(", hour=").append(hour).append(", minute=").append(minute).append(", subtitle=").append(subtitle)
                .append(", isActive=").append(isActive).append(", weekday=").append(weekday).append(", date=").append(date).append(')').toString();
    }

    public UiSchedule(long id, PrescriptionTime dayPeriod, int hour, int minute, String subtitle, boolean isActive,
            Integer weekday, String date) {
        this.id = id;
        this.dayPeriod = dayPeriod;
        this.hour = hour;
        this.minute = minute;
        this.subtitle = subtitle;
        this.isActive = isActive;
        this.weekday = weekday;
        this.date = date;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UiSchedule)) {
            return false;
        }
        UiSchedule other = (UiSchedule) o;
        if (id != other.id) {
            return false;
        }
        if (dayPeriod != other.dayPeriod) {
            return false;
        }
        if (hour != other.hour) {
            return false;
        }
        if (minute != other.minute) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(subtitle, other.subtitle)) {
            return false;
        }
        if (isActive != other.isActive) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(weekday, other.weekday)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(date, other.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long idValue = id;
        // The id is folded to an int by xoring its high and low halves: for id 1L<<32 that gives
        // 2^32+1, which truncates to 1; this value is multiplied by 31 and added to dayPeriod's
        // hash.
        int result = (((dayPeriod.hashCode() + (int) (idValue ^ idValue >>> 32) * 31) * 31 + hour) * 31 + minute) * 31;
        String subtitle = this.subtitle;
        int result1 = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        int active = this.isActive ? 1 : 0;
        // isActive adds 1 when true and 0 when false.
        int result2 = (result1 + (active != 0 ? 1 : active)) * 31;
        Integer weekday = this.weekday;
        int result3 = (result2 + (weekday == null ? 0 : weekday.hashCode())) * 31;
        String date = this.date;
        return result3 + (date != null ? date.hashCode() : 0);
    }
}
