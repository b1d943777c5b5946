/*
 * Pairs a message text with a doctor id, serialized as doctor_id.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class HealthcareMessageForDoctorData(
    val message: String,
    @field:SerializedName("doctor_id")
    val doctorId: Long
)
