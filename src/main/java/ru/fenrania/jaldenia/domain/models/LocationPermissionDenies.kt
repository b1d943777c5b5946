/*
 * Keeps the last request time in milliseconds alongside a count of denials.
 */
package ru.fenrania.jaldenia.domain.models

data class LocationPermissionDenies(
    val lastRequestTimeMs: Long,
    val denyCount: Int,
)
