/*
 * Pairs a doctor id with a pid as an immutable value. Equality and hashing depend on both ids and
 * on which slot each id is in.
 */
package app.entity;

import strings.StringBuilders;

public final class FavoriteDoctorEntity {
    public final long doctorId;
    public final long pid;

    public final String toString() {
        return StringBuilders.finish(StringBuilders.of("FavoriteDoctorEntity(doctorId=").append(this.doctorId).append(", pid="), this.pid, ')');
    }

    public FavoriteDoctorEntity(long doctorId, long pid) {
        this.doctorId = doctorId;
        this.pid = pid;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteDoctorEntity)) {
            return false;
        }
        FavoriteDoctorEntity favoriteDoctorEntity = (FavoriteDoctorEntity) obj;
        return this.doctorId == favoriteDoctorEntity.doctorId && this.pid == favoriteDoctorEntity.pid;
    }

    public final int hashCode() {
        long doctorId = this.doctorId;
        long pid = this.pid;
        // Each long is folded to its high word XOR its low word. doctorId 3 with pid 4 gives 3 *
        // 31 + 4 = 97, while doctorId 4 with pid 3 gives 127, so swapping the ids changes the
        // hash.
        return (((int) (doctorId ^ (doctorId >>> 32))) * 31) + ((int) (pid ^ (pid >>> 32)));
    }
}
