/*
 * Pairs two lists of groups, main and optional, of the same ServiceGroupData shape.
 */
package ru.fenrania.jaldenia.domain.models

data class ServiceGroupsData(
    val groups : List<ServiceGroupData>,
    val optional : List<ServiceGroupData>
)
