/*
 * Holds one feedback document as an immutable value: an int id, a type, a title, optional external
 * and owner ids, created and modified dates, optional JSON data, a status, an optional comment and
 * comment author, a files JSON string and a read-only flag. The constructor requires six of the
 * strings. equals, hashCode and toString walk all thirteen fields in constructor order.
 */
package app.entity;

import strings.StringBuilders;
import hashing.StringHashing;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackDocumentEntity {
    public final String comment;
    public final String commentAuthor;
    public final String dataJson;
    public final String dateCreated;
    public final String dateModified;
    public final int feedbackId;
    public final String filesJson;
    public final Integer extId;
    /**
     * Boxed here, so a feedback document may have no owner pid; hashCode counts a null pid as 0.
     */
    public final Long pid;
    public final boolean readOnly;
    public final String status;
    public final String title;
    public final String type;

    /**
     * Starts from feedbackId times 31. Each string the constructor guarantees non-null (type,
     * title, both dates, status, filesJson) is passed to StringHashing.hashCombine with the
     * running hash and 31. extId, pid, dataJson, commentAuthor and comment add their own hashCode,
     * or 0 when null.
     */
    public final int hashCode() {
        // Example: feedbackId 2 enters as 62 before type is combined.
        int hash = StringHashing.hashCombine(this.type, this.feedbackId * 31, 31);
        hash = StringHashing.hashCombine(this.title, hash, 31);
        Integer extId = this.extId;
        // The boxed ids are hashed through their own hashCode, with null counted as 0.
        hash = (hash + (extId == null ? 0 : extId.hashCode())) * 31;
        Long pid = this.pid;
        hash = (hash + (pid == null ? 0 : pid.hashCode())) * 31;
        hash = StringHashing.hashCombine(this.dateCreated, hash, 31);
        hash = StringHashing.hashCombine(this.dateModified, hash, 31);
        String dataJson = this.dataJson;
        hash = (hash + (dataJson == null ? 0 : dataJson.hashCode())) * 31;
        hash = StringHashing.hashCombine(this.status, hash, 31);
        String commentAuthor = this.commentAuthor;
        hash = (hash + (commentAuthor == null ? 0 : commentAuthor.hashCode())) * 31;
        String comment = this.comment;
        hash = (hash + (comment != null ? comment.hashCode() : 0)) * 31;
        hash = StringHashing.hashCombine(this.filesJson, hash, 31);
        // readOnly is added last as 1 or 0, with no trailing multiply.
        return hash + (this.readOnly ? 1 : 0);
    }

    /**
     * Prints feedbackId under the label id. Null optional fields appear as null, and readOnly with
     * the closing parenthesis is handed to StringBuilders.closeWith.
     */
    public final String toString() {
        StringBuilder sb = StringBuilders.of("FeedbackDocumentEntity(id=");
        sb.append(this.feedbackId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", extId=");
        sb.append(this.extId);
        sb.append(", pid=");
        sb.append(this.pid);
        sb.append(", dateCreated=");
        sb.append(this.dateCreated);
        sb.append(", dateModified=");
        sb.append(this.dateModified);
        sb.append(", dataJson=");
        sb.append(this.dataJson);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", commentAuthor=");
        sb.append(this.commentAuthor);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(", filesJson=");
        sb.append(this.filesJson);
        sb.append(", readOnly=");
        return StringBuilders.closeWith(sb, this.readOnly, ')');
    }

    /**
     * Throws through checkNotNullParameter when type, title, dateCreated, dateModified, status or
     * filesJson is null, and it does so before any field is set.
     */
    public FeedbackDocumentEntity(int feedbackId, String type, String title, Integer extId, Long pid, String dateCreated, String dateModified, String dataJson, String status, String commentAuthor, String comment, String filesJson, boolean readOnly) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(dateCreated, "dateCreated");
        Intrinsics.checkNotNullParameter(dateModified, "dateModified");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(filesJson, "filesJson");
        this.feedbackId = feedbackId;
        this.type = type;
        this.title = title;
        this.extId = extId;
        this.pid = pid;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.dataJson = dataJson;
        this.status = status;
        this.commentAuthor = commentAuthor;
        this.comment = comment;
        this.filesJson = filesJson;
        this.readOnly = readOnly;
    }

    /**
     * After the identity and type checks, compares feedbackId and readOnly directly and every
     * other field with Intrinsics.areEqual. Under that comparison two null pids or two null extIds
     * are equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackDocumentEntity)) {
            return false;
        }
        FeedbackDocumentEntity feedbackDocumentEntity = (FeedbackDocumentEntity) obj;
        return this.feedbackId == feedbackDocumentEntity.feedbackId && Intrinsics.areEqual(this.type, feedbackDocumentEntity.type) && Intrinsics.areEqual(this.title, feedbackDocumentEntity.title) && Intrinsics.areEqual(this.extId, feedbackDocumentEntity.extId) && Intrinsics.areEqual(this.pid, feedbackDocumentEntity.pid) && Intrinsics.areEqual(this.dateCreated, feedbackDocumentEntity.dateCreated) && Intrinsics.areEqual(this.dateModified, feedbackDocumentEntity.dateModified) && Intrinsics.areEqual(this.dataJson, feedbackDocumentEntity.dataJson) && Intrinsics.areEqual(this.status, feedbackDocumentEntity.status) && Intrinsics.areEqual(this.commentAuthor, feedbackDocumentEntity.commentAuthor) && Intrinsics.areEqual(this.comment, feedbackDocumentEntity.comment) && Intrinsics.areEqual(this.filesJson, feedbackDocumentEntity.filesJson) && this.readOnly == feedbackDocumentEntity.readOnly;
    }
}
