/*
 * Holds a single OpmuData value under the property opmu.
 */
package ru.fenrania.jaldenia.domain.models

data class DocumentsOpmuData(
    val opmu: OpmuData
)
