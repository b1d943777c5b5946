/*
 * Immutable schedule line of a prescription: prescription and schedule ids, an optional subtitle,
 * day of week, date and dosage, and a start time in milliseconds. The constructor performs no null
 * checks, so every reference field may be null. equals and hashCode treat null as an ordinary
 * value, with null equal to null and contributing 0 to the hash.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionScheduleEntity {
    public final long prescriptionId;
    public final long scheduleId;
    public final String subtitle;
    /**
     * A boxed Integer, so a missing weekday can be null. Its hash is the int value itself, so day
     * 3 adds 3.
     */
    public final Integer dayOfWeek;
    public final String date;
    public final String dosage;
    /**
     * A primitive, compared with == as the final test in equals and hashed with Long.hashCode as
     * the final term.
     */
    public final long startTimeInMillis;

    public PrescriptionScheduleEntity(long prescriptionId,
                                      long scheduleId,
                                      String subtitle,
                                      Integer dayOfWeek,
                                      String date,
                                      String dosage,
                                      long startTimeInMillis) {
        this.prescriptionId = prescriptionId;
        this.scheduleId = scheduleId;
        this.subtitle = subtitle;
        this.dayOfWeek = dayOfWeek;
        this.date = date;
        this.dosage = dosage;
        this.startTimeInMillis = startTimeInMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof PrescriptionScheduleEntity)) {
                return false;
            } else {
                PrescriptionScheduleEntity that = (PrescriptionScheduleEntity)other;
                if (this.prescriptionId != that.prescriptionId) {
                    return false;
                } else if (this.scheduleId != that.scheduleId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.dayOfWeek, that.dayOfWeek)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.date, that.date)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.dosage, that.dosage)) {
                    return false;
                } else {
                    return this.startTimeInMillis == that.startTimeInMillis;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Worked example: prescriptionId 1 and scheduleId 2 give 1 × 31 + 2 = 33, then 1023. With
        // all four reference fields null and startTimeInMillis 0, the steps give 31713, 983103,
        // 30476193 and then 944761983.
        int result = Long.hashCode(this.prescriptionId);
        result = result * 31 + Long.hashCode(this.scheduleId);
        result *= 31;
        String text = this.subtitle;
        int fieldHash;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        Integer day = this.dayOfWeek;
        if (day == null) {
            fieldHash = 0;
        } else {
            fieldHash = day.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.date;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.dosage;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        // The last term is the hash of startTimeInMillis. It is not followed by another
        // multiplication.
        return (result + fieldHash) * 31 + Long.hashCode(this.startTimeInMillis);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints all seven fields by name, with nulls shown as "null".
        builder.append("PrescriptionScheduleEntity(prescriptionId=").append(this.prescriptionId).append(", scheduleId=").append(this.scheduleId).append(", subtitle=").append(this.subtitle).append(", dayOfWeek=").append(this.dayOfWeek).append(", date=").append(this.date).append(", dosage=").append(this.dosage).append(", startTimeInMillis=").append(this.startTimeInMillis).append(')');
        return builder.toString();
    }
}
