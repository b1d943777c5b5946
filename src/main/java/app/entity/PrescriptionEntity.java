/*
 * Immutable value holder for one prescription: identifiers, prescribing doctor, visit, medicine
 * and instruction texts, medication date and time strings, a condition, cancellation state and an
 * optional duration in days. The constructor rejects null for seven of the reference parameters
 * and stores every argument as given, so the other reference fields may be null. equals, hashCode
 * and toString all walk the same twenty fields in declaration order. Two instances are therefore
 * equal exactly when every field matches. A field added later must be added to all three methods,
 * or equal objects could hash differently.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionEntity {
    public final long prescriptionId;
    public final long pid;
    public final String doctorFullName;
    /**
     * May be null because the constructor does not check it, so equals compares it with a
     * null-tolerant test and hashCode maps null to 0.
     */
    public final String doctorShortName;
    public final String doctorSpecialty;
    public final long visitId;
    /**
     * Every date and time in this class is kept as a string, and equals compares the text. Two
     * strings that name the same moment in different formats make the entities unequal.
     */
    public final String visitDateTime;
    public final String medicine;
    public final String comment;
    public final String instructionShort;
    public final String instructionFull;
    /**
     * Дата и время начала/продолжения лечения как назначил врач
     */
    public final String startDoctorMedicationDateTime;
    /**
     * Дата и время начала/продолжения лечения
     */
    public final String startMedicationDateTime;
    /**
     * May be null, unlike startMedicationDateTime, which the constructor requires.
     */
    public final String firstMedicationDateTime;
    public final String condition;
    /**
     * Stored next to cancelComment, but nothing here requires a comment when the flag is true or
     * forbids one when it is false.
     */
    public final boolean cancelled;
    public final String cancelComment;
    /**
     * A boxed Long, so an unknown duration can be null. equals uses Long.equals, so null and 0L
     * are unequal, even though both add 0 to hashCode.
     */
    public final Long durationMedicationDays;
    public final String historyDateTime;
    public final String endMedicationDateTime;

    public PrescriptionEntity(long prescriptionId,
                              long pid,
                              String doctorFullName,
                              String doctorShortName,
                              String doctorSpecialty,
                              long visitId,
                              String visitDateTime,
                              String medicine,
                              String comment,
                              String instructionShort,
                              String instructionFull,
                              String startDoctorMedicationDateTime,
                              String startMedicationDateTime,
                              String firstMedicationDateTime,
                              String condition,
                              boolean cancelled,
                              String cancelComment,
                              Long durationMedicationDays,
                              String historyDateTime,
                              String endMedicationDateTime) {
        // These checks run before any field is assigned, so a null in a required parameter throws
        // an exception naming that parameter, and no instance is created. The required parameters
        // are doctorFullName, doctorSpecialty, visitDateTime, medicine, instructionShort,
        // instructionFull and startMedicationDateTime.
        Intrinsics.checkNotNullParameter(doctorFullName, "doctorFullName");
        Intrinsics.checkNotNullParameter(doctorSpecialty, "doctorSpecialty");
        Intrinsics.checkNotNullParameter(visitDateTime, "visitDateTime");
        Intrinsics.checkNotNullParameter(medicine, "medicine");
        Intrinsics.checkNotNullParameter(instructionShort, "instructionShort");
        Intrinsics.checkNotNullParameter(instructionFull, "instructionFull");
        Intrinsics.checkNotNullParameter(startMedicationDateTime, "startMedicationDateTime");
        this.prescriptionId = prescriptionId;
        this.pid = pid;
        this.doctorFullName = doctorFullName;
        this.doctorShortName = doctorShortName;
        this.doctorSpecialty = doctorSpecialty;
        this.visitId = visitId;
        this.visitDateTime = visitDateTime;
        this.medicine = medicine;
        this.comment = comment;
        this.instructionShort = instructionShort;
        this.instructionFull = instructionFull;
        this.startDoctorMedicationDateTime = startDoctorMedicationDateTime;
        this.startMedicationDateTime = startMedicationDateTime;
        this.firstMedicationDateTime = firstMedicationDateTime;
        this.condition = condition;
        this.cancelled = cancelled;
        this.cancelComment = cancelComment;
        this.durationMedicationDays = durationMedicationDays;
        this.historyDateTime = historyDateTime;
        this.endMedicationDateTime = endMedicationDateTime;
    }

    @Override
    public boolean equals(Object other) {
        // The identity shortcut skips twenty field comparisons when an object is compared with
        // itself.
        if (this == other) {
            return true;
        } else {
            // instanceof is false for null, so equals(null) returns false. Because the class is
            // final, no subclass can break the symmetry of this check.
            if (!(other instanceof PrescriptionEntity)) {
                return false;
            } else {
                PrescriptionEntity that = (PrescriptionEntity)other;
                // Fields are compared in declaration order, and the method returns false at the
                // first mismatch. Primitives use ==, and reference fields use Intrinsics.areEqual,
                // which treats two nulls as equal and otherwise calls equals on the first value.
                if (this.prescriptionId != that.prescriptionId) {
                    return false;
                } else if (this.pid != that.pid) {
                    return false;
                } else if (!Intrinsics.areEqual(this.doctorFullName, that.doctorFullName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.doctorShortName, that.doctorShortName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.doctorSpecialty, that.doctorSpecialty)) {
                    return false;
                } else if (this.visitId != that.visitId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.visitDateTime, that.visitDateTime)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.medicine, that.medicine)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.comment, that.comment)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.instructionShort, that.instructionShort)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.instructionFull, that.instructionFull)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.startDoctorMedicationDateTime, that.startDoctorMedicationDateTime)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.startMedicationDateTime, that.startMedicationDateTime)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.firstMedicationDateTime, that.firstMedicationDateTime)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.condition, that.condition)) {
                    return false;
                } else if (this.cancelled != that.cancelled) {
                    return false;
                } else if (!Intrinsics.areEqual(this.cancelComment, that.cancelComment)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.durationMedicationDays, that.durationMedicationDays)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.historyDateTime, that.historyDateTime)) {
                    return false;
                } else {
                    // The last field's comparison is the result, so an object reaches true only
                    // when all nineteen earlier fields match.
                    return Intrinsics.areEqual(this.endMedicationDateTime, that.endMedicationDateTime);
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits. For example, 5 hashes to 5, but 4294967296
        // hashes to 1, so ids that differ by that amount collide on this term.
        int result = Long.hashCode(this.prescriptionId);
        result = result * 31 + Long.hashCode(this.pid);
        // No null test is needed because the constructor already rejected null for doctorFullName.
        // The same holds for the other fields hashed directly below.
        result = result * 31 + this.doctorFullName.hashCode();
        // For each nullable field, the running result is multiplied by 31 first, and then the
        // field's hash, or 0 for null, is added. For example, a result of 7 becomes 217 plus the
        // hash of doctorShortName.
        int shifted = result * 31;
        String text = this.doctorShortName;
        int fieldHash;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = shifted + fieldHash;
        result = result * 31 + this.doctorSpecialty.hashCode();
        result = result * 31 + Long.hashCode(this.visitId);
        result = result * 31 + this.visitDateTime.hashCode();
        result = result * 31 + this.medicine.hashCode();
        result *= 31;
        text = this.comment;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        // This adds the hash of comment, then shifts once more and adds the required
        // instructionShort in the same expression.
        result = (result + fieldHash) * 31 + this.instructionShort.hashCode();
        result = result * 31 + this.instructionFull.hashCode();
        shifted = result * 31;
        text = this.startDoctorMedicationDateTime;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        // startDoctorMedicationDateTime is nullable and is handled through shifted and fieldHash.
        // startMedicationDateTime is required and is hashed directly.
        result = (shifted + fieldHash) * 31 + this.startMedicationDateTime.hashCode();
        shifted = result * 31;
        text = this.firstMedicationDateTime;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = shifted + fieldHash;
        shifted = result * 31;
        text = this.condition;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        // This line finishes condition and pre-multiplies for the boolean that comes next.
        result = (shifted + fieldHash) * 31;
        boolean cancelledFlag = this.cancelled;
        fieldHash = result;
        // A boolean adds 1 for true and 0 for false. With result 10, a cancelled entity continues
        // with 11 × 31 = 341, and an active one with 310.
        if (cancelledFlag) {
            fieldHash = result + 1;
        }

        result = fieldHash * 31;
        text = this.cancelComment;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        // Null and 0L both contribute 0, because Long.hashCode(0) is 0. Equal hashes for unequal
        // objects are allowed by the hashCode contract.
        Long days = this.durationMedicationDays;
        if (days == null) {
            fieldHash = 0;
        } else {
            fieldHash = days.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.historyDateTime;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.endMedicationDateTime;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        // Every multiplication is plain int arithmetic, which wraps silently on overflow. The
        // final value can therefore be negative, and any int is valid.
        return result + fieldHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // prescriptionId is printed under the label "id=", and null fields print as "null". Every
        // field, including medicine and free-text comments, goes into the string, so whatever logs
        // an entity logs all of its contents.
        builder.append("PrescriptionEntity(id=").append(this.prescriptionId).append(", pid=").append(this.pid).append(", doctorFullName=").append(this.doctorFullName).append(", doctorShortName=").append(this.doctorShortName).append(", doctorSpecialty=").append(this.doctorSpecialty).append(", visitId=").append(this.visitId).append(", visitDateTime=").append(this.visitDateTime).append(", medicine=").append(this.medicine).append(", comment=").append(this.comment).append(", instructionShort=").append(this.instructionShort).append(", instructionFull=").append(this.instructionFull).append(", startDoctorMedicationDateTime=").append(this.startDoctorMedicationDateTime).append(", startMedicationDateTime=").append(this.startMedicationDateTime).append(", firstMedicationDateTime=").append(this.firstMedicationDateTime).append(", condition=").append(this.condition).append(", cancelled=").append(this.cancelled).append(", cancelComment=").append(this.cancelComment).append(", durationMedicationDays=").append(this.durationMedicationDays).append(", historyDateTime=").append(this.historyDateTime).append(", endMedicationDateTime=").append(this.endMedicationDateTime).append(')');
        return builder.toString();
    }
}
