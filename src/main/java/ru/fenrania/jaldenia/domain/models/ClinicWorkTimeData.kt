/*
 * Holds one clinic work-time entry, read from the JSON keys "title" and "time".
 */
package ru.fenrania.jaldenia.domain.models

import serialization.JsonKey

data class ClinicWorkTimeData(
    @field:JsonKey("title") val title: String,
    @field:JsonKey("time") val time: String
)
