/*
 * Value object with three final fields, switchToPid, importantCardId and deeplink. Its equals,
 * hashCode and toString all cover exactly those three, so two instances with matching fields
 * compare equal and hash alike when used as keys.
 */
package main.view;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.domain.models.Deeplink;

public final class NotificationData {
    public final Deeplink deeplink;
    public final String importantCardId;
    public final long switchToPid;

    public NotificationData(long switchToPid, String importantCardId, Deeplink deeplink) {
        this.switchToPid = switchToPid;
        this.importantCardId = importantCardId;
        this.deeplink = deeplink;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false without a separate check.
        if (!(obj instanceof NotificationData)) {
            return false;
        }
        NotificationData notificationData = (NotificationData) obj;
        if (switchToPid != notificationData.switchToPid) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so missing card ids or deeplinks match
        // each other.
        if (!Intrinsics.areEqual(importantCardId, notificationData.importantCardId)) {
            return false;
        }
        if (!Intrinsics.areEqual(deeplink, notificationData.deeplink)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long pid = switchToPid;
        // Folds the long the way Long.hashCode does (pid ^ pid>>>32), then combines the fields
        // with multiplier 31. For example, pid 1 with a null card id and a null deeplink gives
        // (1*31+0)*31+0 = 961.
        int result = ((((int) (pid ^ (pid >>> 32))) * 31) + (importantCardId == null ? 0 : importantCardId.hashCode())) * 31;
        Deeplink deeplink = this.deeplink;
        return result + (deeplink != null ? deeplink.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NotificationData(switchToPid=");
        builder.append(this.switchToPid);
        builder.append(", importantCardId=");
        builder.append(this.importantCardId);
        builder.append(", deeplink=");
        builder.append(this.deeplink);
        builder.append(')');
        return builder.toString();
    }
}
