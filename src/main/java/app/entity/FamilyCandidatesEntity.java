/*
 * Holds one family candidate as an immutable value: a pid, a required first name and two optional
 * avatar strings. equals, hashCode and toString all use these four fields in the same order.
 */
package app.entity;

import strings.StringBuilders;
import hashing.StringHashing;
import kotlin.jvm.internal.Intrinsics;

public final class FamilyCandidatesEntity {
    public final String avatar;
    public final String avatarMini;
    public final String firstName;
    public final long pid;

    /**
     * The folded pid, times 31, goes with firstName into StringHashing.hashCombine. The two
     * avatars then add their hashCode, or 0 when null, and the last one is added without a
     * multiply.
     */
    public final int hashCode() {
        long pid = this.pid;
        // Folds pid as its high 32 bits XOR its low 32 bits; pid 3 gives 3 and then 93 before
        // firstName is combined.
        int hash = StringHashing.hashCombine(this.firstName, ((int) (pid ^ (pid >>> 32))) * 31, 31);
        String avatar = this.avatar;
        hash = (hash + (avatar == null ? 0 : avatar.hashCode())) * 31;
        String avatarMini = this.avatarMini;
        return hash + (avatarMini != null ? avatarMini.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = StringBuilders.of("FamilyCandidatesEntity(pid=");
        sb.append(this.pid);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", avatar=");
        sb.append(this.avatar);
        sb.append(", avatarMini=");
        return StringBuilders.finishWithString(sb, this.avatarMini, ')');
    }

    /**
     * Throws when firstName is null; avatar and avatarMini may be null.
     */
    public FamilyCandidatesEntity(long pid, String firstName, String avatar, String avatarMini) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        this.pid = pid;
        this.firstName = firstName;
        this.avatar = avatar;
        this.avatarMini = avatarMini;
    }

    /**
     * Checks pid first, then the strings through Intrinsics.areEqual, which treats two null
     * avatars as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FamilyCandidatesEntity)) {
            return false;
        }
        FamilyCandidatesEntity familyCandidatesEntity = (FamilyCandidatesEntity) obj;
        return this.pid == familyCandidatesEntity.pid && Intrinsics.areEqual(this.firstName, familyCandidatesEntity.firstName) && Intrinsics.areEqual(this.avatar, familyCandidatesEntity.avatar) && Intrinsics.areEqual(this.avatarMini, familyCandidatesEntity.avatarMini);
    }
}
