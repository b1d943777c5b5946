/*
 * Reduced visit record with the same identity, place and doctor fields as VisitData, but no rating
 * or medical lists.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Unlike in VisitData, cabinet is declared non-null here.
 */
data class VisitShortData(
    @SerializedName("id")
    val id: Long,
    @SerializedName("date")
    val date: String,
    @SerializedName("cabinet")
    val cabinet: String,
    @SerializedName("doctor")
    val doctor: PersonalDoctorData,
    @SerializedName("clinic")
    val clinic: ClinicData,
    @SerializedName("specialty")
    val specialty: SpecialtyPreviewData
)
