/*
 * Wraps a list of MarkData under the JSON key marks.
 */
package ru.fenrania.jaldenia.domain.models

data class MarksData(
    val marks: List<MarkData>
)
