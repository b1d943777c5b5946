/*
 * One row of a clinic's opening hours read from JSON by Gson, with flags for today's row and for
 * closed periods; Serializable so it can be passed whole between components.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClinicWorkTimeItem(
    @SerializedName("days_interval")
    val daysInterval: String,
    @SerializedName("time_interval")
    val timeInterval: String,
    @SerializedName("is_today")
    val isToday: Boolean,
    @SerializedName("is_closed")
    val isClosed: Boolean,
    @SerializedName("comment")
    val comment: String?,
) : Serializable
