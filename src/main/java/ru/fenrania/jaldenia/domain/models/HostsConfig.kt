/*
 * Groups a base URL with separate dev and prod Host entries.
 */
package ru.fenrania.jaldenia.domain.models

data class HostsConfig(
    val baseUrl: String,
    val dev: Host,
    val prod: Host,
)
