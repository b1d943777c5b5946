/*
 * Bundles a doctor, specialty, QuantData list, service types and optional warning and
 * auto-selection parameters in one Gson-mapped object.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON key date lands in dateTime; warning and serviceAutoSelect may be null.
 */
data class QuantsData(
    @SerializedName("date")
    val dateTime: String,
    @SerializedName("doctor")
    val doctor: PersonalDoctorData,
    @SerializedName("specialty")
    val specialty: SpecialtyPreviewData,
    @SerializedName("quants")
    val quants: List<QuantData>,
    @SerializedName("warning")
    val warning: WarningData?,
    @SerializedName("services")
    val services: List<ServiceTypeData>,
    @SerializedName("service_autoselect")
    val serviceAutoSelect: ServiceParams?,
)
