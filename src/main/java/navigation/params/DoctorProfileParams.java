/*
 * Serializable wrapper around a single long id with value semantics: two instances are equal
 * exactly when their ids match, and equal ids produce equal hashes.
 */
package navigation.params;

import java.io.Serializable;

public final class DoctorProfileParams implements Serializable {
    public final long doctorId;

    public DoctorProfileParams(long doctorId) {
        this.doctorId = doctorId;
    }

    @Override
    public final String toString() {
        return "DoctorProfileParams(doctorId=" + this.doctorId + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoctorProfileParams)) {
            return false;
        }
        if (this.doctorId != ((DoctorProfileParams) obj).doctorId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so an id of 5 hashes to 5.
        return Long.hashCode(this.doctorId);
    }
}
