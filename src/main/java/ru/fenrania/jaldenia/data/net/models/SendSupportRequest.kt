package ru.fenrania.jaldenia.data.net.models

import ha.b_2

/**
 * The file and log fields are nullable Base64 strings; theme_id and message are required.
 */
data class SendSupportRequest(
    @b_2("theme_id") val topicId: Long,
    @b_2("message")  val message: String,
    @b_2("file1")    val firstImageBase64: String?,
    @b_2("file2")    val secondImageBase64: String?,
    @b_2("log1")     val firstLogFileBase64: String?,
    @b_2("log2")     val secondLogFileBase64: String?
)
