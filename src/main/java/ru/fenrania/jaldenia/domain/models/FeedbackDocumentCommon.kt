/*
 * Maps the shared JSON fields of a feedback document to properties by their Gson names. It has no
 * data field, because the deserializer parses the payload separately by type and then copies these
 * values into FeedbackDocument.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FeedbackDocumentCommon(
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("ext_id")
    val extId: Int?,
    @SerializedName("pid")
    val pid: Long?,
    @SerializedName("created")
    val dateCreated: String,
    @SerializedName("modified")
    val dateModified: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("comment_author")
    val commentAuthor: String?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("files")
    val files: List<FeedbackDocumentFile>,
    @SerializedName("readonly")
    val readOnly: Boolean
): Serializable
