/*
 * Gson body with a required Long theme_id and five nullable strings.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin names differ from the JSON keys: topicId goes as theme_id, and the Base64-named
 * fields go as file1, file2, log1 and log2.
 */
data class SendSupportRequest(
    @SerializedName("theme_id") val topicId: Long,
    @SerializedName("message")  val message: String?,
    @SerializedName("file1")    val firstImageBase64: String?,
    @SerializedName("file2")    val secondImageBase64: String?,
    @SerializedName("log1")     val firstLogFileBase64: String?,
    @SerializedName("log2")     val secondLogFileBase64: String?
)
