package ru.fenrania.jaldenia.domain.models

import json.JsonName

/**
 * Times are kept as raw strings, so parsing and time zones are left to callers; status carries the
 * numeric id and statusText the display text.
 */
data class EqueuePositionData(
    val id: Long,
    val position: Int,
    @JsonName("dt_codos")
    val markTime: String,
    @JsonName("dt_rasp")
    val scheduleTime: String?,
    @JsonName("dt_priem_start")
    val startReceptionTime: String?,
    @JsonName("dt_priem_end")
    val endReceptionTime: String?,
    @JsonName("card_number")
    val cardNumber: String,
    @JsonName("status_id")
    val status: EqueuePositionStatus,
    @JsonName("status")
    val statusText: String
)
