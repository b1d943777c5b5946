/*
 * Carries one patient document as Gson reads it from JSON: status, comment, attached files and
 * optional nested PatientDocData, and it is Serializable.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PatientDoc(
    @SerializedName("id") val id: Int,
    @SerializedName("ext_id") val extId: Int?,
    @SerializedName("pid") val pid: Long,
    @SerializedName("created") val dateCreated: String,
    @SerializedName("modified") val dateModified: String,
    @SerializedName("data") val data: PatientDocData?,
    @SerializedName("status") val status: String,
    @SerializedName("comment_author") val commentAuthor: String?,
    @SerializedName("comment") val comment: String?,
    @SerializedName("files") val files: List<PatientDocFile>,
    @SerializedName("readonly") val readonly: Boolean,
) : Serializable
