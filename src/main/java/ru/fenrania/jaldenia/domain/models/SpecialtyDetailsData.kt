/*
 * Holds details for one specialty: its id, related clinic ids, and an optional price, age,
 * services and diseases.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON key disease fills the diseases list.
 */
data class SpecialtyDetailsData(
    @SerializedName("specialty_id") val specialtyId: Long,
    @SerializedName("clinic_ids") val clinicIds: List<Long>,
    @SerializedName("price") val price: Float?,
    @SerializedName("patient_age") val patientAge: String?,
    @SerializedName("services") val services: List<String>?,
    @SerializedName("disease") val diseases: List<String>?
)
