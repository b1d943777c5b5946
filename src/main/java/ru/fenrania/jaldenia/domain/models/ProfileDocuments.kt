/*
 * Wraps a list of profile documents.
 */
package ru.fenrania.jaldenia.domain.models

data class ProfileDocuments(
    val documents: List<ProfileDocument>
) {
    /**
     * Joins both lists in order, keeping any duplicates.
     */
    operator fun plus(other: ProfileDocuments): ProfileDocuments =
        copy(documents + other.documents)
}
