/*
 * Gson model mapping the JSON "days" array to date strings.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class FreeAppointmentDatesData(
    @SerializedName("days")
    val dates: List<String>
)
