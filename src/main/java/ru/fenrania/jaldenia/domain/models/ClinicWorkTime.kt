/*
 * Clinic schedule with today's note, a list of entries and an optional extra comment. It is
 * Serializable so it can sit inside ClinicData.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClinicWorkTime(
        @SerializedName("today") val todayComment: String,
        @SerializedName("items") val workTimeEntries: List<ClinicWorkTimeItem>,
        @SerializedName("extra") val workTimeComment: String?
) : Serializable
