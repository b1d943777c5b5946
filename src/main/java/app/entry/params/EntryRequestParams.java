/*
 * Serializable value holding an optional specialty id and an optional doctor id. Its equality,
 * hash and text form are all built from both fields, either of which may be null.
 */
package app.entry.params;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class EntryRequestParams implements Serializable {
    public final Long doctorId;
    public final Long specialtyId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntryRequestParams)) {
            return false;
        }
        EntryRequestParams entryRequestParams = (EntryRequestParams) obj;
        // Intrinsics.areEqual is null-safe, so two null ids match and a null never equals a set
        // id.
        return Intrinsics.areEqual(this.specialtyId, entryRequestParams.specialtyId) && Intrinsics.areEqual(this.doctorId, entryRequestParams.doctorId);
    }

    @Override
    public final int hashCode() {
        Long specialtyId = this.specialtyId;
        int doctorHash = 0;
        // The hash is 31 times the specialty hash plus the doctor hash, with nulls counted as 0.
        // For example, specialtyId 2 and doctorId 5 give 2*31+5 = 67.
        int hashCode = (specialtyId == null ? 0 : specialtyId.hashCode()) * 31;
        Long doctorId = this.doctorId;
        if (doctorId != null) {
            doctorHash = doctorId.hashCode();
        }
        return hashCode + doctorHash;
    }

    @Override
    public final String toString() {
        // Produces text such as EntryRequestParams(specialtyId=2, doctorId=null).
        StringBuilder builder = new StringBuilder("EntryRequestParams(specialtyId=");
        builder.append(this.specialtyId);
        builder.append(", doctorId=");
        builder.append(this.doctorId);
        builder.append(')');
        return builder.toString();
    }

    public EntryRequestParams(Long specialtyId, Long doctorId) {
        this.specialtyId = specialtyId;
        this.doctorId = doctorId;
    }
}
