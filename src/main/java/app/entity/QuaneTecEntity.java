/*
 * Immutable record that links a prescription schedule entry to a patient: ids, a name, a dosage, a
 * date string, an optional millisecond offset, pid, the patient's name and an optional event id.
 * The constructor requires name, dosage, date and patientName. The two boxed Long fields may be
 * null. equals and hashCode use all nine fields in declaration order.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class QuaneTecEntity {
    public final long prescriptionId;
    public final long scheduleId;
    public final String name;
    public final String dosage;
    public final String date;
    /**
     * May be null. equals compares it with Long.equals, so null and 0L are unequal, though both
     * hash to 0.
     */
    public final Long useTimeAfterMidnightMs;
    public final long pid;
    public final String patientName;
    /**
     * May be null. toString labels this field "id=", not by its own name.
     */
    public final Long eventId;

    public QuaneTecEntity(long prescriptionId,
                                   long scheduleId,
                                   String name,
                                   String dosage,
                                   String date,
                                   Long useTimeAfterMidnightMs,
                                   long pid,
                                   String patientName,
                                   Long eventId) {
        // The four required strings are checked before any assignment.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(dosage, "dosage");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(patientName, "patientName");
        this.prescriptionId = prescriptionId;
        this.scheduleId = scheduleId;
        this.name = name;
        this.dosage = dosage;
        this.date = date;
        this.useTimeAfterMidnightMs = useTimeAfterMidnightMs;
        this.pid = pid;
        this.patientName = patientName;
        this.eventId = eventId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof QuaneTecEntity)) {
                return false;
            } else {
                QuaneTecEntity that = (QuaneTecEntity)other;
                // Primitive ids are compared with ==, and each reference field through
                // Intrinsics.areEqual, which accepts two nulls as equal.
                if (this.prescriptionId != that.prescriptionId) {
                    return false;
                } else if (this.scheduleId != that.scheduleId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.name, that.name)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.dosage, that.dosage)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.date, that.date)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.useTimeAfterMidnightMs, that.useTimeAfterMidnightMs)) {
                    return false;
                } else if (this.pid != that.pid) {
                    return false;
                } else if (!Intrinsics.areEqual(this.patientName, that.patientName)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.eventId, that.eventId);
                }
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.prescriptionId);
        result = result * 31 + Long.hashCode(this.scheduleId);
        // name, dosage and date are hashed directly because the constructor guarantees they are
        // non-null.
        result = (result * 31 + this.name.hashCode()) * 31 + this.dosage.hashCode();
        result = (result * 31 + this.date.hashCode()) * 31;
        Long value = this.useTimeAfterMidnightMs;
        // Holds 0 as the null hash for eventId.
        int nullHash = 0;
        int fieldHash;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }

        // Adds useTimeAfterMidnightMs, or 0 if it is null, then shifts and adds pid through
        // Long.hashCode.
        result = (result + fieldHash) * 31 + Long.hashCode(this.pid);
        result = (result * 31 + this.patientName.hashCode()) * 31;
        value = this.eventId;
        fieldHash = nullHash;
        if (value != null) {
            fieldHash = value.hashCode();
        }

        // No multiplication follows the last term. With a running value of 93 and eventId 7, the
        // method returns 100. With eventId null it returns 93.
        return result + fieldHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints every field. eventId appears as "id=", which can be mistaken for prescriptionId
        // or scheduleId when reading logs.
        builder.append("QuaneTecEntity(prescriptionId=").append(this.prescriptionId).append(", scheduleId=").append(this.scheduleId).append(", name=").append(this.name).append(", dosage=").append(this.dosage).append(", date=").append(this.date).append(", useTimeAfterMidnightMs=").append(this.useTimeAfterMidnightMs).append(", pid=").append(this.pid).append(", patientName=").append(this.patientName).append(", id=").append(this.eventId).append(')');
        return builder.toString();
    }
}
