/*
 * Gson model combining a doctor's personal data with lists of specialty previews, clinics and
 * specialty details, read from differently named JSON keys.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class FullDoctorData(
    @SerializedName("doctor")
    val personal: PersonalDoctorData,
    @SerializedName("specializations")
    val specialtyPreviews: List<SpecialtyPreviewData>,
    @SerializedName("clinics")
    val clinics: List<ClinicData>,
    @SerializedName("infos")
    val specialtyDetails: List<SpecialtyDetailsData>
)
