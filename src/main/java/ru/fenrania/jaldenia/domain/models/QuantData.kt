/*
 * Groups a clinic, its short schedules and an optional warning; Java serialization needs
 * ClinicData, ScheduleShortData and WarningData serializable too.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QuantData(
    @SerializedName("clinic")
    val clinic: ClinicData,
    @SerializedName("schedules")
    val schedules: List<ScheduleShortData>,
    @SerializedName("warning")
    val warning: WarningData?,
) : Serializable
