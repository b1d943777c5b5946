/*
 * Gson-mapped entry pairing a date, doctor and specialty with its quants, each of which carries
 * its own schedules.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class FreeAppointmentData(
    @SerializedName("date")
    val date: String,
    @SerializedName("doctor")
    val doctor: PersonalDoctorData,
    @SerializedName("specialty")
    val specialty: SpecialtyPreviewData,
    @SerializedName("quants")
    val quants: List<QuantData>
)
