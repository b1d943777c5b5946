package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Обертка для списка записей на прием
 */
data class ActiveAppointmentsListData(
    @SerializedName("records")
    val records: List<ActiveAppointmentData>
)
