package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable so it can be passed between Android components; every nested type,
 * SolroRexData and SolroRexFile, must stay Serializable too. Kotlin property names
 * differ from JSON keys (created, modified), so keep the SerializedName annotations.
 */
data class SolroRex(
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
    val data: SolroRexData?,
    @SerializedName("status")
    val status: String,
    @SerializedName("comment_author")
    val commentAuthor: String?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("files")
    val files: List<SolroRexFile>,
    @SerializedName("readonly")
    val readonly: Boolean
) : Serializable
