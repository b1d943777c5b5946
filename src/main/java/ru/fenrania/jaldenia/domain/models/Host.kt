/*
 * Holds a host type together with the URL string for it.
 */
package ru.fenrania.jaldenia.domain.models

data class Host(
    val type: HostType,
    val url: String,
)
