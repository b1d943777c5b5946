/*
 * Immutable user summary with pid, optional avatar, and required first and last name. equals and
 * hashCode compare all four fields, so two instances with the same values act as the same map key.
 */
package family.model;

import kotlin.jvm.internal.Intrinsics;

public final class ShortUserWithFullNameData {

    public final long pid;
    public final String avatar;
    public final String firstName;
    public final String lastName;

    public ShortUserWithFullNameData(long pid, String avatar, String firstName, String lastName) {
        // Names must be non-null or construction throws; avatar is left nullable.
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        this.pid = pid;
        this.avatar = avatar;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public String toString() {
        return "ShortUserWithFullNameData(pid=" + this.pid + ", avatar=" + this.avatar + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ')';
    }

    @Override
    public int hashCode() {
        // A null avatar contributes 0; e.g. pid 1 with a null avatar gives (1*31+0)*31 = 961
        // before the names are added.
        int result = (Long.hashCode(this.pid) * 31 + (this.avatar == null ? 0 : this.avatar.hashCode())) * 31;
        return (result + this.firstName.hashCode()) * 31 + this.lastName.hashCode();
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ShortUserWithFullNameData)) return false;
        final ShortUserWithFullNameData otherData = (ShortUserWithFullNameData) other;
        if (this.pid != otherData.pid) return false;
        if (!Intrinsics.areEqual(this.avatar, otherData.avatar)) return false;
        if (!Intrinsics.areEqual(this.firstName, otherData.firstName)) return false;
        if (!Intrinsics.areEqual(this.lastName, otherData.lastName)) return false;
        return true;
    }

}
