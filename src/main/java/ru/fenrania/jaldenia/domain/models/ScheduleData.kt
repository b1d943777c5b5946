/*
 * Holds one schedule entry that Gson fills from the JSON keys named in its annotations, with most
 * fields nullable and the time kept as milliseconds.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * prescriptionId has no annotation, so Gson matches it by its own name, and Kotlin callers may
 * omit it.
 */
data class ScheduleData(
    @SerializedName("schedule_id")
    val scheduleId : Long,
    @SerializedName("subtitle")
    val subtitle : String?,
    @SerializedName("weekday")
    val dayOfWeek : Int?,
    @SerializedName("date")
    val date : String?,
    @SerializedName("dosage")
    val dosage : String?,
    @SerializedName("time_ms")
    val useTimeMs : Long,
    val prescriptionId : Long? = null

) : Serializable
