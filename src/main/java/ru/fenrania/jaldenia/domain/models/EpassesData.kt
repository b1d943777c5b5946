/*
 * Response with a success flag, a text and a non-null list of cards.
 */
package ru.fenrania.jaldenia.domain.models

data class EpassesData(
    val success: Boolean,
    val text: String,
    val cards: List<EpassCardData>,
)
