/*
 * Gson body whose four fields are all nullable; answers travels as a single string, not a list.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class SendAnswersRequest(
    @SerializedName("stars")    val stars: Int?,
    @SerializedName("visit_id") val visitId: Long?,
    @SerializedName("answers")  val answers: String?,
    @SerializedName("comment")  val comment: String?
)
