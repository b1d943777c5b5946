/*
 * Gson body that names the appointment to cancel by its ID.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class CancelAppointmentRequest(
    @SerializedName("id")
    val id: Long
)
