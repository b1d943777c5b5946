/*
 * Describes a titled question group with its questions, an optional visits list and a with_comment
 * flag mapped to withComment.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class QuestionGroupData(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("with_comment")
    val withComment: Boolean,
    @SerializedName("visits")
    val visits: List<VisitData>?,
    @SerializedName("questions")
    val questions: List<QuestionData>
)
