package ru.fenrania.jaldenia.data.net.models

import ha.b_2

/**
 * Every field is nullable, so any criterion can be left unset in the callback request.
 */
data class AppointmentCallBackRequest(
    @b_2("spec_id")
    val specialtyId: Long?,
    @b_2("clinic_id")
    val clinicId: Long?,
    @b_2("doctor_id")
    val doctorId: Long?,
    @b_2("day_part")
    val dayPart: Int?,
    @b_2("date")
    val date: String?,
    @b_2("service_type_id")
    val serviceTypeId: Long?,
    @b_2("service_id")
    val serviceId: Long?,
    @b_2("comment")
    val comment: String?
)
