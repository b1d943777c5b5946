/*
 * Identifies a doctor for a search by id plus the initials form of the name, as an immutable
 * Serializable value with field-wise equality.
 */
package appointments.search;

import strings.StringBuilders;

import java.io.Serializable;

public final class DoctorParams
implements Serializable {
    public final long id;
    public final String fullNameInitials;

    public DoctorParams(long id, String fullNameInitials) {
        // Initials are required, so a null fails here rather than later in hashCode.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fullNameInitials, "fullNameInitials");
        this.id = id;
        this.fullNameInitials = fullNameInitials;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoctorParams)) {
            return false;
        }
        DoctorParams doctorParams = (DoctorParams)other;
        if (this.id != doctorParams.id) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object)this.fullNameInitials, (Object)doctorParams.fullNameInitials)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        long value = this.id;
        // Folds the 64-bit id into 32 bits the way Long.hashCode does: id 5 gives 5 and id
        // 4294967296 gives 1. The result is then 31 times that value plus the initials' hash.
        int idHash = (int)(value ^ value >>> 32);
        return idHash * 31 + this.fullNameInitials.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = android.support.v4.media.c_2.i("DoctorParams(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", fullNameInitials=");
        return StringBuilders.finishWith(stringBuilder, this.fullNameInitials, ')');
    }
}
