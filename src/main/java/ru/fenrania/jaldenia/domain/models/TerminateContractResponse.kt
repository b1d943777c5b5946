/*
 * Holds a contract termination record that Gson reads from JSON, with each key named by the @b
 * annotation, and turns it into a FeedbackDocument. Serializable lets an instance be stored or
 * passed wherever Java serialization is needed.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

data class TerminateContractResponse(
    @b("id")
    val id: Int,
    @b("type")
    val type: String,
    @b("title")
    val title: String,
    @b("ext_id")
    val extId: Int?,
    @b("pid")
    val pid: Long,
    @b("created")
    val dateCreated: String,
    @b("modified")
    val dateModified: String,
    @b("data")
    val data: TerminateContractData?,
    @b("status")
    val status: String,
    @b("comment_author")
    val commentAuthor: String?,
    @b("comment")
    val comment: String?,
    @b("files")
    val files: List<FeedbackDocumentFile>,
    @b("readonly")
    val readonly: Boolean
): Serializable {
    /**
     * Each field maps one-to-one onto FeedbackDocument. The only renamed field is readonly, which
     * becomes readOnly. Nullable fields such as extId, data and comment stay null when they are
     * absent.
     */
    fun toFeedbackDocument(): FeedbackDocument {
        return FeedbackDocument(
            id = this.id,
            type = this.type,
            title = this.title,
            extId = this.extId,
            pid = this.pid,
            dateCreated = this.dateCreated,
            dateModified = this.dateModified,
            data = this.data,
            status = this.status,
            commentAuthor = this.commentAuthor,
            comment = this.comment,
            files = this.files,
            readOnly = this.readonly
        )
    }
}
