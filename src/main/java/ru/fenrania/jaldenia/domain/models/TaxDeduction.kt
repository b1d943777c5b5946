/*
 * Holds one tax deduction record read by Gson from JSON, with the submitted form nested under data
 * and attachments under files.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Dates stay unparsed strings, and Java serialization of a record needs every nested file to be
 * serializable too.
 */
data class TaxDeduction(
    @SerializedName("id") val id: Int,
    @SerializedName("ext_id") val extId: Int?,
    @SerializedName("pid") val pid: Long?,
    @SerializedName("created") val dateCreated: String,
    @SerializedName("modified") val dateModified: String,
    @SerializedName("data") val data: TaxDeductionData?,
    @SerializedName("status") val status: String,
    @SerializedName("comment_author") val commentAuthor: String?,
    @SerializedName("comment") val comment: String?,
    @SerializedName("files") val files: List<TaxDeductionFile>,
    @SerializedName("readonly") val readonly: Boolean
) : Serializable
