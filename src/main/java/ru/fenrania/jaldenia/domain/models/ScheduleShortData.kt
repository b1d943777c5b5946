/*
 * Carries a schedule id, a raw start date-time string and an optional duration, read from JSON.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class ScheduleShortData(
    @SerializedName("raspisanie_id")
    val scheduleId : Long,
    @SerializedName("dt_start")
    val startDateTime : String,
    @SerializedName("duration")
    val duration : Int?
)
