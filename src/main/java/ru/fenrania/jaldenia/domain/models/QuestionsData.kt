/*
 * Wraps a list of QuestionData under a single questions property.
 */
package ru.fenrania.jaldenia.domain.models

data class QuestionsData(
    val questions: List<QuestionData>
)
