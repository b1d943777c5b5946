/*
 * Holds a single url string as its only field.
 */
package ru.fenrania.jaldenia.domain.models

data class EsiaAuthData(
    val url: String
)
