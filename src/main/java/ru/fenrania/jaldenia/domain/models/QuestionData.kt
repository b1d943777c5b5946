/*
 * Holds one question: its id, text and list of Answer choices.
 */
package ru.fenrania.jaldenia.domain.models

data class QuestionData(
    val id: Long,
    val text: String,
    val answers: List<Answer>
)
