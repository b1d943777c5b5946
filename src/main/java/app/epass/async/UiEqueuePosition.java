/*
 * Immutable snapshot of one place in a cabinet queue: its id, ordinal index, times, card number,
 * status with its display text, and whether it belongs to the current user. The adapter filters
 * lists of these by isCurrentUser and passes each one to an EqueuePositionView. IndexComparator
 * sorts them by index. equals and hashCode cover all ten fields.
 */
package app.epass.async;

import kotlin.jvm.internal.Intrinsics;
import ru.fenrania.jaldenia.domain.models.EqueuePositionStatus;

public final class UiEqueuePosition {
    public final long id;
    /**
     * Sort key for IndexComparator, in ascending order.
     */
    public final int index;
    public final String markTime;
    public final String scheduleTime;
    public final String startReceptionTime;
    public final String endReceptionTime;
    public final String cardNumber;
    public final EqueuePositionStatus status;
    public final String statusText;
    /**
     * When true, the position is still listed in a collapsed row. A queue whose positions all have
     * this set gets no collapse button.
     */
    public final boolean isCurrentUser;

    public UiEqueuePosition(long id, int index, String markTime, String scheduleTime, String startReceptionTime, String endReceptionTime, String cardNumber, EqueuePositionStatus status, String statusText, boolean isCurrentUser) {
        // markTime, cardNumber, status and statusText must be non-null and are checked here.
        // scheduleTime and the reception start and end times may be null.
        Intrinsics.checkNotNullParameter(markTime, "markTime");
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(statusText, "statusText");
        this.id = id;
        this.index = index;
        this.markTime = markTime;
        this.scheduleTime = scheduleTime;
        this.startReceptionTime = startReceptionTime;
        this.endReceptionTime = endReceptionTime;
        this.cardNumber = cardNumber;
        this.status = status;
        this.statusText = statusText;
        this.isCurrentUser = isCurrentUser;
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("UiEqueuePosition(id=").append(this.id).append(", index=").append(this.index).append(", markTime=").append(this.markTime).append(", scheduleTime=").append(this.scheduleTime).append(", startReceptionTime=").append(this.startReceptionTime).append(", endReceptionTime=").append(this.endReceptionTime).append(", cardNumber=").append(this.cardNumber).append(", status=").append(this.status).append(", statusText=").append(this.statusText).append(", isCurrentUser=");
        return builder.append(this.isCurrentUser).append(')').toString();
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);
        // Uses the same 31-based scheme as UiCabinetQueue. An id of 1 and an index of 2 give
        // (1*31+2)*31 = 1023 before markTime is added. Null time fields add 0, and isCurrentUser
        // adds 1 or 0 at the end.
        result = (result * 31 + this.index) * 31;
        result = (result + this.markTime.hashCode()) * 31;
        String scheduleTime = this.scheduleTime;
        result = (result + (scheduleTime == null ? 0 : scheduleTime.hashCode())) * 31;
        String startReceptionTime = this.startReceptionTime;
        result = (result + (startReceptionTime == null ? 0 : startReceptionTime.hashCode())) * 31;
        String endReceptionTime = this.endReceptionTime;
        result = (result + (endReceptionTime != null ? endReceptionTime.hashCode() : 0)) * 31;
        result = (result + this.cardNumber.hashCode()) * 31;
        result = (this.status.hashCode() + result) * 31;
        result = (result + this.statusText.hashCode()) * 31;
        return result + (this.isCurrentUser ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UiEqueuePosition)) {
            return false;
        } else {
            UiEqueuePosition position = (UiEqueuePosition) other;
            // Checks run in field order and stop at the first difference. status is compared by
            // reference.
            if (this.id != position.id) {
                return false;
            } else if (this.index != position.index) {
                return false;
            } else if (!Intrinsics.areEqual(this.markTime, position.markTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.scheduleTime, position.scheduleTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startReceptionTime, position.startReceptionTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.endReceptionTime, position.endReceptionTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cardNumber, position.cardNumber)) {
                return false;
            } else if (this.status != position.status) {
                return false;
            } else if (!Intrinsics.areEqual(this.statusText, position.statusText)) {
                return false;
            } else {
                return this.isCurrentUser == position.isCurrentUser;
            }
        }
    }
}
