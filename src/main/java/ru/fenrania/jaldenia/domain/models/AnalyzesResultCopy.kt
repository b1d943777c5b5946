/*
 * Models a result-copy record that Gson decodes, with nested data, attached files and a readonly
 * flag. SerializedName binds keys such as "created", "modified" and "pid".
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Like AnalyzeResult, it is Serializable. files is a non-null list and status is a plain String,
 * while extId, data, commentAuthor and comment may be null.
 */
data class AnalyzesResultCopy(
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
    val data: AnalyzesResultCopyData?,
    
    @SerializedName("status")
    val status: String,
    
    @SerializedName("comment_author")
    val commentAuthor: String?,
    
    @SerializedName("comment")
    val comment: String?,
    
    @SerializedName("files")
    val files: List<AnalyzesResultCopyFile>,
    
    @SerializedName("readonly")
    val readonly: Boolean
) : Serializable
