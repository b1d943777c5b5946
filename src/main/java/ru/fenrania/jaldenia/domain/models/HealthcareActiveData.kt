/*
 * Model of programs and events plus a manager phone and doctor id; only those two fields use
 * renamed JSON keys.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class HealthcareActiveData(
    val programs: List<HealthcareActiveProgramData>,
    val events: List<HealthcareEventData>,
    @SerializedName("manager_phone")
    val managerPhone: String,
    @SerializedName("doctor_id")
    val doctorId: Long
)
