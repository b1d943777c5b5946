/*
 * Wraps one QuestionGroupData read from the JSON key group.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class QuestionsGroupData(
    @SerializedName("group")
    val group: QuestionGroupData
)
