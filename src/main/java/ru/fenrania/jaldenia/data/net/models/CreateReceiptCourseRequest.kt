/*
 * Gson request body whose ids field, one string rather than a list, is sent as course_ids.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class CreateReceiptCourseRequest(
    @SerializedName("pid")
    val pid: Long,
    @SerializedName("course_ids")
    val ids: String,
)
