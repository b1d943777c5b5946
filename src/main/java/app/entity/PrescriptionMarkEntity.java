/*
 * Immutable record of one mark against a prescription schedule entry, keyed by prescription,
 * schedule and fact ids. It also carries the mark text and optional usage time, timestamps,
 * comment and reason. Only mark is null-checked on construction. equals and hashCode cover all
 * nine fields in the same order, which keeps them consistent with each other.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionMarkEntity {
    public final long prescriptionId;
    public final long scheduleId;
    public final long factId;
    /**
     * This is the only reference field the constructor requires. hashCode hashes it directly and
     * every other reference field through a null test.
     */
    public final String mark;
    public final String usageTime;
    /**
     * Both this and changedTimeInMs are boxed Longs that may be null. equals compares them with
     * Long.equals, so null and 0L differ.
     */
    public final Long markTimestamp;
    public final String comment;
    public final String reason;
    public final Long changedTimeInMs;

    public PrescriptionMarkEntity(long prescriptionId,
                                  long scheduleId,
                                  long factId,
                                  String mark,
                                  String usageTime,
                                  Long markTimestamp,
                                  String comment,
                                  String reason,
                                  Long changedTimeInMs) {
        // This throws before any field is assigned, so a null mark never yields a partly built
        // instance.
        Intrinsics.checkNotNullParameter(mark, "mark");
        this.prescriptionId = prescriptionId;
        this.scheduleId = scheduleId;
        this.factId = factId;
        this.mark = mark;
        this.usageTime = usageTime;
        this.markTimestamp = markTimestamp;
        this.comment = comment;
        this.reason = reason;
        this.changedTimeInMs = changedTimeInMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof PrescriptionMarkEntity)) {
                return false;
            } else {
                PrescriptionMarkEntity that = (PrescriptionMarkEntity)other;
                // The three id comparisons come first because they are cheap primitive tests that
                // usually settle the result. Then the reference fields are compared
                // null-tolerantly in declaration order.
                if (this.prescriptionId != that.prescriptionId) {
                    return false;
                } else if (this.scheduleId != that.scheduleId) {
                    return false;
                } else if (this.factId != that.factId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.mark, that.mark)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.usageTime, that.usageTime)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.markTimestamp, that.markTimestamp)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.comment, that.comment)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.reason, that.reason)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.changedTimeInMs, that.changedTimeInMs);
                }
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.prescriptionId);
        result = result * 31 + Long.hashCode(this.scheduleId);
        result = result * 31 + Long.hashCode(this.factId);
        // The mark hash is added without a null test, and the result is multiplied again for the
        // nullable usageTime that follows.
        result = (result * 31 + this.mark.hashCode()) * 31;
        // Stays 0 and serves as the null hash for changedTimeInMs, which gives the same result as
        // the literal 0 used in the other null branches.
        int nullHash = 0;
        int fieldHash;
        if (this.usageTime == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.usageTime.hashCode();
        }

        result = (result + fieldHash) * 31;
        Long timestamp = this.markTimestamp;
        if (timestamp == null) {
            fieldHash = 0;
        } else {
            fieldHash = timestamp.hashCode();
        }

        result = (result + fieldHash) * 31;
        String text = this.comment;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.reason;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        Long changedTime = this.changedTimeInMs;
        fieldHash = nullHash;
        if (changedTime != null) {
            fieldHash = changedTime.hashCode();
        }

        // The last field is added without a trailing multiplication. For example, a running result
        // of 62 with changedTimeInMs null returns 62, and with 1000L returns 1062.
        return result + fieldHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints every field under its own name, with nulls shown as "null".
        builder.append("PrescriptionMarkEntity(prescriptionId=").append(this.prescriptionId).append(", scheduleId=").append(this.scheduleId).append(", factId=").append(this.factId).append(", mark=").append(this.mark).append(", usageTime=").append(this.usageTime).append(", markTimestamp=").append(this.markTimestamp).append(", comment=").append(this.comment).append(", reason=").append(this.reason).append(", changedTimeInMs=").append(this.changedTimeInMs).append(')');
        return builder.toString();
    }
}
