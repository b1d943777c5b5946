/*
 * Final-field value describing one request row: id, RequestType, int status, title and other
 * texts, an optional number and a date. isCancelable derives cancellation from type and status.
 * equals, hashCode and toString cover every field, so rows with the same data compare equal.
 */
package request;

import androidx.activity.Preconditions;

import app.tasks.ActionKind;

import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class RequestListItem {
    public final int requestId;
    public final RequestType requestType;
    public final int status;
    public final String title;
    public final String subtitle;
    public final String comment;
    public final Integer number;
    public final ZonedDateTime date;

    public RequestListItem(int requestId, RequestType requestType, int status,
                           String title, String subtitle, String comment, Integer number, ZonedDateTime date) {
        Preconditions.checkEnumNotNull(status, "status");
        Intrinsics.checkNotNullParameter(title, "title");
        this.requestId = requestId;
        this.requestType = requestType;
        this.status = status;
        this.title = title;
        this.subtitle = subtitle;
        this.comment = comment;
        this.number = number;
        this.date = date;
    }

    /**
     * && binds tighter than ||, so TerminateContractCancel is never cancelable, and
     * TerminateContract is cancelable only with status 1 or 2. Every other type is cancelable,
     * including a null type. Example: TerminateContract with status 2 gives true; with status 3 it
     * gives false.
     */
    public boolean isCancelable() {
        return !((requestType == RequestType.TerminateContractCancel)
                || (requestType == RequestType.TerminateContract)
                && !(status == 1 || status == 2));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RequestListItem)) {
            return false;
        } else {
            RequestListItem otherItem = (RequestListItem) other;
            // Fields are compared in declaration order. Nullable ones go through
            // Intrinsics.areEqual, so two nulls count as equal.
            if (this.requestId != otherItem.requestId) {
                return false;
            } else if (this.requestType != otherItem.requestType) {
                return false;
            } else if (this.status != otherItem.status) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, otherItem.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subtitle, otherItem.subtitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.comment, otherItem.comment)) {
                return false;
            } else if (!Intrinsics.areEqual(this.number, otherItem.number)) {
                return false;
            } else if (!Intrinsics.areEqual(this.date, otherItem.date)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Must use the same fields as equals; title is dereferenced directly, as the constructor
     * rejects a null title.
     */
    public int hashCode() {
        int result = this.requestId;
        result = result * 31 + (this.requestType == null ? 0 : this.requestType.hashCode());
        // status enters the hash through ActionKind.indexOf, not as the raw int that equals
        // compares.
        result = result * 31 + ActionKind.indexOf(this.status);
        result = result * 31 + this.title.hashCode();
        result = result * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        result = result * 31 + (this.comment == null ? 0 : this.comment.hashCode());
        result = result * 31 + (this.number == null ? 0 : this.number.hashCode());
        result = result * 31 + (this.date == null ? 0 : this.date.hashCode());
        return result;
    }

    public String toString() {
        // The text starts with UiRequestItem, not the class name, so search logs for that prefix.
        return "UiRequestItem(id=" + this.requestId + ", type=" + this.requestType + ", status=" + android.support.v4.media.c_2.j(this.status) + ", title=" + this.title + ", subtitle=" + this.subtitle + ", comment=" + this.comment + ", number=" + this.number + ", date=" + this.date + ')';
    }
}
