package app.entity;

import android.support.v4.media.c_2;
import androidx.recyclerview.widget.s_2;
import hashing.StringHashing;
import coroutine.context.f_2;

/**
 * Feedback document; unlike the other document rows it has full equality and hashing.
 */
public final class FeedbackDocumentEntity {
    public final String comment;
    public final String commentAuthor;
    public final String dataJson;
    public final String dateCreated;
    public final String dateModified;
    public final int feedbackId;
    public final String filesJson;
    public final Integer extId;
    public final Long pid;
    public final boolean readOnly;
    public final String status;
    public final String title;
    public final String type;

    public final int hashCode() {
        // The int feedbackId seeds the chain times 31 before type is combined.
        int hash = StringHashing.hashCombine(this.type, this.feedbackId * 31, 31);
        hash = StringHashing.hashCombine(this.title, hash, 31);
        Integer extId = this.extId;
        // extId and pid are boxed and may be null, then contributing 0.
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
        // readOnly adds 1 or 0 last, with no trailing multiply.
        return hash + (this.readOnly ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = c_2.i("FeedbackDocumentEntity(id=");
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
        return s_2.a(sb, this.readOnly, ')');
    }

    /**
     * Type, title, both dates, status and filesJson are checked for null; extId, pid, dataJson,
     * commentAuthor and comment may be null.
     */
    public FeedbackDocumentEntity(int feedbackId, String type, String title, Integer extId, Long pid, String dateCreated, String dateModified, String dataJson, String status, String commentAuthor, String comment, String filesJson, boolean readOnly) {
        f_2.m(type, "type");
        f_2.m(title, "title");
        f_2.m(dateCreated, "dateCreated");
        f_2.m(dateModified, "dateModified");
        f_2.m(status, "status");
        f_2.m(filesJson, "filesJson");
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

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackDocumentEntity)) {
            return false;
        }
        FeedbackDocumentEntity feedbackDocumentEntity = (FeedbackDocumentEntity) obj;
        // Every field takes part, in the same order as the hash chain.
        return this.feedbackId == feedbackDocumentEntity.feedbackId && f_2.g(this.type, feedbackDocumentEntity.type) && f_2.g(this.title, feedbackDocumentEntity.title) && f_2.g(this.extId, feedbackDocumentEntity.extId) && f_2.g(this.pid, feedbackDocumentEntity.pid) && f_2.g(this.dateCreated, feedbackDocumentEntity.dateCreated) && f_2.g(this.dateModified, feedbackDocumentEntity.dateModified) && f_2.g(this.dataJson, feedbackDocumentEntity.dataJson) && f_2.g(this.status, feedbackDocumentEntity.status) && f_2.g(this.commentAuthor, feedbackDocumentEntity.commentAuthor) && f_2.g(this.comment, feedbackDocumentEntity.comment) && f_2.g(this.filesJson, feedbackDocumentEntity.filesJson) && this.readOnly == feedbackDocumentEntity.readOnly;
    }
}
