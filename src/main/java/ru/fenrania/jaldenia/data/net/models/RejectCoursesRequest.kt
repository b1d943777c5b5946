/*
 * Gson body pairing a pid with course ids packed into one string.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class RejectCoursesRequest(
    @SerializedName("pid")         val pid: Long,
    @SerializedName("course_ids")  val ids: String,
)
