/*
 * Pairs a message text with a work-time string, both read from JSON.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class ScheduleWorkTimeData(
    @SerializedName("message")
    val message : String,
    @SerializedName("worktime")
    val workTime : String
)
