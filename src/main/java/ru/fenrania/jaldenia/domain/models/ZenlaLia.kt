package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Same shape and JSON keys as SolroRex but with copy-specific data and files; nested types
 * must remain Serializable for this class to serialize.
 */
data class ZenlaLia(
    @SerializedName("id")
    val id: Int,
    @SerializedName("ext_id")
    val extId: Int?,
    @SerializedName("pid")
    val pid: Long,
    @SerializedName("created")
    val dateCreated: String,
    @SerializedName("modified")
    val dateModified: String,
    @SerializedName("data")
    val data: ZenlaLiaData?,
    @SerializedName("status")
    val status: String,
    @SerializedName("comment_author")
    val commentAuthor: String?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("files")
    val files: List<ZenlaLiaFile>,
    @SerializedName("readonly")
    val readonly: Boolean
) : Serializable
