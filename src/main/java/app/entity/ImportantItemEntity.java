/*
 * Holds one important item as an immutable value: a required string id, a pid, an optional badge
 * count, a required expiry string, a priority, an optional background image URL, a
 * skipped-prescriptions flag and an optional deep link. equals, hashCode and toString all use
 * these eight fields in constructor order.
 */
package app.entity;

import strings.StringBuilders;
import hashing.StringHashing;
import kotlin.jvm.internal.Intrinsics;

public final class ImportantItemEntity {
    public final String backgroundImageUrl;
    public final Integer badges;
    public final String deepLink;
    public final String expireAt;
    public final String itemId;
    public final boolean isSkippedPrescriptions;
    public final long pid;
    public final int priority;

    /**
     * Starts from the itemId string hash, then adds the folded pid and badges. The running hash
     * times 31 goes with expireAt into StringHashing.hashCombine, and priority, the image URL, the
     * flag and the deep link are added after that.
     */
    public final int hashCode() {
        long pid = this.pid;
        Integer badges = this.badges;
        // itemId is hashed without a null check because the constructor rejects a null id. A null
        // badges contributes 0, so with pid 10 this step yields (h * 31 + 10) * 31, where h is the
        // itemId hash.
        int iHashCode = (((this.itemId.hashCode() * 31) + ((int) (pid ^ (pid >>> 32)))) * 31) + (badges == null ? 0 : badges.hashCode());
        int iHashCode2 = (StringHashing.hashCombine(this.expireAt, iHashCode * 31, 31) + this.priority) * 31;
        String backgroundImageUrl = this.backgroundImageUrl;
        int iHashCode3 = (iHashCode2 + (backgroundImageUrl == null ? 0 : backgroundImageUrl.hashCode())) * 31;
        // The flag adds 1 for true and 0 for false.
        int iHashCode4 = (iHashCode3 + (this.isSkippedPrescriptions ? 1 : 0)) * 31;
        String deepLink = this.deepLink;
        // The deep link is added last without a multiply, and a null link adds 0.
        return iHashCode4 + (deepLink != null ? deepLink.hashCode() : 0);
    }

    /**
     * Prints itemId under the label id; deepLink and the closing parenthesis are passed to
     * StringBuilders.finishWithString.
     */
    public final String toString() {
        StringBuilder sb = StringBuilders.of("ImportantItemEntity(id=");
        sb.append(this.itemId);
        sb.append(", pid=");
        sb.append(this.pid);
        sb.append(", badges=");
        sb.append(this.badges);
        sb.append(", expireAt=");
        sb.append(this.expireAt);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", backgroundImageUrl=");
        sb.append(this.backgroundImageUrl);
        sb.append(", isSkippedPrescriptions=");
        sb.append(this.isSkippedPrescriptions);
        sb.append(", deepLink=");
        return StringBuilders.finishWithString(sb, this.deepLink, ')');
    }

    /**
     * The id parameter is stored as itemId. The constructor throws when id or expireAt is null;
     * badges, backgroundImageUrl and deepLink may be null.
     */
    public ImportantItemEntity(String id, long pid, Integer badges, String expireAt, int priority, String backgroundImageUrl, boolean isSkippedPrescriptions, String deepLink) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(expireAt, "expireAt");
        this.itemId = id;
        this.pid = pid;
        this.badges = badges;
        this.expireAt = expireAt;
        this.priority = priority;
        this.backgroundImageUrl = backgroundImageUrl;
        this.isSkippedPrescriptions = isSkippedPrescriptions;
        this.deepLink = deepLink;
    }

    /**
     * Compares itemId first, then the other fields in constructor order. Strings and badges go
     * through Intrinsics.areEqual, and pid, priority and the flag are compared directly.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportantItemEntity)) {
            return false;
        }
        ImportantItemEntity importantItemEntity = (ImportantItemEntity) obj;
        return Intrinsics.areEqual(this.itemId, importantItemEntity.itemId) && this.pid == importantItemEntity.pid && Intrinsics.areEqual(this.badges, importantItemEntity.badges) && Intrinsics.areEqual(this.expireAt, importantItemEntity.expireAt) && this.priority == importantItemEntity.priority && Intrinsics.areEqual(this.backgroundImageUrl, importantItemEntity.backgroundImageUrl) && this.isSkippedPrescriptions == importantItemEntity.isSkippedPrescriptions && Intrinsics.areEqual(this.deepLink, importantItemEntity.deepLink);
    }
}
