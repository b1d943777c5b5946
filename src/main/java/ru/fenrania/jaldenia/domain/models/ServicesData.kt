/*
 * Wraps a list of ServiceData values in one response object.
 */
package ru.fenrania.jaldenia.domain.models

data class ServicesData(
    val services: List<ServiceData>
)
