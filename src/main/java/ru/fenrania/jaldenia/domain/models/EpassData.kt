/*
 * Response with a success flag, a text and a card that may be null.
 */
package ru.fenrania.jaldenia.domain.models

data class EpassData(
    val success: Boolean,
    val text: String,
    val card: EpassCardData?,
)
