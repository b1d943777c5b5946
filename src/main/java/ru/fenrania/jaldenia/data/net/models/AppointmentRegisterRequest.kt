/*
 * Gson body for booking a schedule slot, with an optional record ID, service list and comment.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName
import ru.fenrania.jaldenia.domain.models.ServiceParams

data class AppointmentRegisterRequest(
    @SerializedName("raspisanie_id")
    val scheduleId: Long,
    @SerializedName("record_id")
    val recordId: Long?,

    @SerializedName("referrals_list")
    val services: List<ServiceParams>?,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("comment")
    val comment: String?
)
