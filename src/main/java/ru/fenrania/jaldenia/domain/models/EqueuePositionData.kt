/*
 * Describes one queue entry: its position, card number, status and time strings, where the
 * schedule and reception times are optional.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Times stay as raw strings; the status_id key fills the EqueuePositionStatus field, while the
 * status key gives the plain statusText.
 */
data class EqueuePositionData(
    val id: Long,
    val position: Int,
    @SerializedName("dt_codos")
    val markTime: String,
    @SerializedName("dt_rasp")
    val scheduleTime: String?,
    @SerializedName("dt_priem_start")
    val startReceptionTime: String?,
    @SerializedName("dt_priem_end")
    val endReceptionTime: String?,
    @SerializedName("card_number")
    val cardNumber: String,
    @SerializedName("status_id")
    val status: EqueuePositionStatus,
    @SerializedName("status")
    val statusText: String
)
