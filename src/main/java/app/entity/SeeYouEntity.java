/*
 * Holds a small immutable profile value: a numeric pid, a required first name, and optional
 * full-size and mini avatar strings. Equality and hashing both use all four fields, so equal
 * instances give equal hash codes, and toString lists them in declared order.
 */
package app.entity;

import strings.StringBuilders;
import hashing.StringHashing;

public final class SeeYouEntity {
    public final long pid;
    public final String firstName;
    public final String avatar;
    public final String avatarMini;

    @Override
    public final int hashCode() {
        long pid = this.pid;
        // The pid is folded to an int by XOR of its two 32-bit halves, as Long.hashCode does. Each
        // later field is then added to the running value times 31, and the nullable avatars count
        // as 0 when null.
        int a = StringHashing.addHash(this.firstName, ((int) (pid ^ (pid >>> 32))) * 31, 31);
        String str = this.avatar;
        int a3 = (a + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.avatarMini;
        return a3 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder i = StringBuilders.of("SeeYouEntity(pid=");
        i.append(this.pid);
        i.append(", firstName=");
        i.append(this.firstName);
        i.append(", avatar=");
        i.append(this.avatar);
        i.append(", avatarMini=");
        return StringBuilders.finish(i, this.avatarMini, ')');
    }

    public SeeYouEntity(long pid, String firstName, String avatar, String avatarMini) {
        // Only firstName is checked for null. pid is primitive, and both avatar values may be
        // stored as null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstName, "firstName");
        this.pid = pid;
        this.firstName = firstName;
        this.avatar = avatar;
        this.avatarMini = avatarMini;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SeeYouEntity)) return false;
        SeeYouEntity obj = (SeeYouEntity) other;
        if (this.pid != obj.pid) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.firstName, obj.firstName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.avatar, obj.avatar)) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.avatarMini, obj.avatarMini);
    }
}
