package ru.fenrania.jaldenia.data.net.models

import ha.b_2
import ru.fenrania.jaldenia.domain.models.ServiceParams

/**
 * Booking request; "referrals_list" carries the service list and "raspisanie_id" the schedule
 * slot.
 */
data class AppointmentRegisterRequest(
    @b_2("raspisanie_id")
    val scheduleId: Long,
    @b_2("record_id")
    val recordId: Long?,

    @b_2("referrals_list")
    val services: List<ServiceParams>,
    @b_2("duration")
    val duration: Int,
    @b_2("comment")
    val comment: String?
)
