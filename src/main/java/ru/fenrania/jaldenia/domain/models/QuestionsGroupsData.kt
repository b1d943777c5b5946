package ru.fenrania.jaldenia.domain.models

import ha.b_2

/**
 * Each group's wire key is "groups"; a payload without that array cannot fill this non-null list.
 */
data class QuestionsGroupsData(
  @b_2("groups") val groups: List<QuestionGroupData>
)
