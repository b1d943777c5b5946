/*
 * Wraps one VisitData, which Gson maps from the property name visit.
 */
package ru.fenrania.jaldenia.domain.models

data class VisitSingleData(
    val visit: VisitData
)
