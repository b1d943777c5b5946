/*
 * Named group with an id that holds a list of option items.
 */
package ru.fenrania.jaldenia.domain.models

data class HealthcareOptionsData(
    val id: Long,
    val name: String,
    val items: List<HealthcareOptionItemData>
)
