/*
 * Wraps a list of type name strings in one object.
 */
package ru.fenrania.jaldenia.domain.models

data class TypesData(
    val types: List<String>
)
