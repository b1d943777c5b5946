/*
 * Groups AnalyzeResult items under an optional title and comment.
 */
package ru.fenrania.jaldenia.domain.models

data class AnalyzeResultGroupData (
    val title: String?,
    val comment: String?,
    val items: List<AnalyzeResult>
)
