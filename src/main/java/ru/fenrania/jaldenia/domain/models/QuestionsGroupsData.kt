/*
 * Gson model holding question groups read from the JSON key groups.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class QuestionsGroupsData(
  @SerializedName("groups") val groups: List<QuestionGroupData>
)
