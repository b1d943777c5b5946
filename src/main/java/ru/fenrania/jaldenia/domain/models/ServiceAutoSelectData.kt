/*
 * Carries an id and an integer type, read from the JSON keys "id" and "type".
 */
package ru.fenrania.jaldenia.domain.models

import serialization.JsonKey

data class ServiceAutoSelectData(
    @field:JsonKey("id") val id: Long,
    @field:JsonKey("type") val type: Int
)
