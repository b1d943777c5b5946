package ru.fenrania.jaldenia.domain.models

import json.JsonField

/**
 * A plain holder with no Parcel support, unlike HealthcareEventData.
 */
data class HealthcareMessageForDoctorData(
    val message: String,
    @field:JsonField("doctor_id")
    val doctorId: Long
)
