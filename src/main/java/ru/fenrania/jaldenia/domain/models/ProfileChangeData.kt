/*
 * Pairs the user fields to change with an id that may be null.
 */
package ru.fenrania.jaldenia.domain.models

data class ProfileChangeData(
    val id: Int?,
    val data: ProfileChangeUser
)
