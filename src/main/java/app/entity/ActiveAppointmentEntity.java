/*
 * Holds one appointment as an immutable value: a numeric id, date and due-date strings, a cabinet,
 * doctor, clinic and specialty data kept as JSON text, a planned flag, optional referral JSON and
 * title, and an optional duration. The constructor rejects nulls for six of the fields. equals,
 * hashCode and toString each walk all eleven fields in the constructor's parameter order, not the
 * order the fields are declared in.
 */
package app.entity;

import strings.StringBuilders;
import hashing.StringHashing;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveAppointmentEntity {
    public final long appointmentId;
    public final String cabinet;
    public final String clinicJson;
    /**
     * Boxed so that a missing duration can be stored as null; hashCode then counts it as 0.
     */
    public final Integer duration;
    public final String dueDate;
    public final String date;
    public final String doctorJson;
    public final boolean planned;
    /**
     * referralsJson and referralsTitle are the only string fields allowed to be null.
     */
    public final String referralsJson;
    public final String referralsTitle;
    public final String specialtyJson;

    /**
     * Builds a 31-based running hash in constructor order, starting from the id. Each string field
     * that the constructor guarantees non-null is passed to StringHashing.hashCombine together
     * with the running hash and 31. The three nullable fields add their own hashCode, or 0 when
     * null.
     */
    public final int hashCode() {
        long id = this.appointmentId;
        // The long id is folded to an int as its high 32 bits XOR its low 32 bits. For example, id
        // 5 folds to 5 and becomes 155 after the multiply. Id 4294967297 (high word 1, low word 1)
        // folds to 0, the same as id 0.
        int hash = StringHashing.hashCombine(this.date, ((int) (id ^ (id >>> 32))) * 31, 31);
        hash = StringHashing.hashCombine(this.cabinet, hash, 31);
        hash = StringHashing.hashCombine(this.doctorJson, hash, 31);
        hash = StringHashing.hashCombine(this.clinicJson, hash, 31);
        hash = StringHashing.hashCombine(this.specialtyJson, hash, 31);
        // The flag adds 1 for true and 0 for false before the next multiply.
        hash = (hash + (this.planned ? 1 : 0)) * 31;
        hash = StringHashing.hashCombine(this.dueDate, hash, 31);
        String referralsJson = this.referralsJson;
        // The nullable fields are null-checked inline here, where the non-null strings go through
        // hashCombine.
        int iHashCode = (hash + (referralsJson == null ? 0 : referralsJson.hashCode())) * 31;
        String referralsTitle = this.referralsTitle;
        int iHashCode2 = (iHashCode + (referralsTitle == null ? 0 : referralsTitle.hashCode())) * 31;
        Integer duration = this.duration;
        // The final term is added without a trailing multiply by 31.
        return iHashCode2 + (duration != null ? duration.hashCode() : 0);
    }

    /**
     * Prints appointmentId under the label id, then the other fields in constructor order; a null
     * field appears as the text null.
     */
    public final String toString() {
        StringBuilder sb = StringBuilders.of("ActiveAppointmentEntity(id=");
        sb.append(this.appointmentId);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", cabinet=");
        sb.append(this.cabinet);
        sb.append(", doctorJson=");
        sb.append(this.doctorJson);
        sb.append(", clinicJson=");
        sb.append(this.clinicJson);
        sb.append(", specialtyJson=");
        sb.append(this.specialtyJson);
        sb.append(", planned=");
        sb.append(this.planned);
        sb.append(", dueDate=");
        sb.append(this.dueDate);
        sb.append(", referralsJson=");
        sb.append(this.referralsJson);
        sb.append(", referralsTitle=");
        sb.append(this.referralsTitle);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Intrinsics.checkNotNullParameter throws, naming the parameter, when date, cabinet,
     * doctorJson, clinicJson, specialtyJson or dueDate is null, and it does so before any field is
     * assigned.
     */
    public ActiveAppointmentEntity(long appointmentId, String date, String cabinet, String doctorJson, String clinicJson, String specialtyJson, boolean planned, String dueDate, String referralsJson, String referralsTitle, Integer duration) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(cabinet, "cabinet");
        Intrinsics.checkNotNullParameter(doctorJson, "doctorJson");
        Intrinsics.checkNotNullParameter(clinicJson, "clinicJson");
        Intrinsics.checkNotNullParameter(specialtyJson, "specialtyJson");
        Intrinsics.checkNotNullParameter(dueDate, "dueDate");
        this.appointmentId = appointmentId;
        this.date = date;
        this.cabinet = cabinet;
        this.doctorJson = doctorJson;
        this.clinicJson = clinicJson;
        this.specialtyJson = specialtyJson;
        this.planned = planned;
        this.dueDate = dueDate;
        this.referralsJson = referralsJson;
        this.referralsTitle = referralsTitle;
        this.duration = duration;
    }

    /**
     * The identity check comes first, and any object that is not an ActiveAppointmentEntity, null
     * included, is unequal. Fields are then compared in constructor order with
     * Intrinsics.areEqual, which treats two nulls as equal. The chain stops at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveAppointmentEntity)) {
            return false;
        }
        ActiveAppointmentEntity activeAppointmentEntity = (ActiveAppointmentEntity) obj;
        return this.appointmentId == activeAppointmentEntity.appointmentId && Intrinsics.areEqual(this.date, activeAppointmentEntity.date) && Intrinsics.areEqual(this.cabinet, activeAppointmentEntity.cabinet) && Intrinsics.areEqual(this.doctorJson, activeAppointmentEntity.doctorJson) && Intrinsics.areEqual(this.clinicJson, activeAppointmentEntity.clinicJson) && Intrinsics.areEqual(this.specialtyJson, activeAppointmentEntity.specialtyJson) && this.planned == activeAppointmentEntity.planned && Intrinsics.areEqual(this.dueDate, activeAppointmentEntity.dueDate) && Intrinsics.areEqual(this.referralsJson, activeAppointmentEntity.referralsJson) && Intrinsics.areEqual(this.referralsTitle, activeAppointmentEntity.referralsTitle) && Intrinsics.areEqual(this.duration, activeAppointmentEntity.duration);
    }
}
