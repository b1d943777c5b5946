package ru.fenrania.jaldenia.data.net.models

import ha.b_2

/**
 * Cancels the item whose id is sent under key "id".
 */
data class CancelAppointmentRequest(
    @b_2("id")
    val id: Long
)
