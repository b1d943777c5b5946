/*
 * Plain id and name pair, the element type of HealthcareOptionsData.items.
 */
package ru.fenrania.jaldenia.domain.models

data class HealthcareOptionItemData(
    val id: Long,
    val name: String
)
