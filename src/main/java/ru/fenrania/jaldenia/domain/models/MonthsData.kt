/*
 * Wraps a list of strings under the property months as one value.
 */
package ru.fenrania.jaldenia.domain.models

data class MonthsData(
    val months: List<String>
)
