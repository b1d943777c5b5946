/*
 * Full visit record that Gson fills from JSON, with the doctor, clinic and specialty, plus an
 * optional rating and optional lists of protocols, prescriptions, referrals, analyzes and paid
 * services.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Two properties differ from their JSON keys: referrals is read from directions, and
 * ratingDisableDate from rating_disable.
 */
data class VisitData(
    @SerializedName("id")
    val id: Long,
    @SerializedName("date")
    val date: String,
    @SerializedName("cabinet")
    val cabinet: String?,
    @SerializedName("doctor")
    val doctor: PersonalDoctorData,
    @SerializedName("clinic")
    val clinic: ClinicData,
    @SerializedName("specialty")
    val specialty: SpecialtyPreviewData,
    @SerializedName("rating")
    val rating: Float?,
    @SerializedName("rating_disable")
    val ratingDisableDate: String?,
    @SerializedName("protocols")
    val protocols: List<ProtocolData>?,
    @SerializedName("prescriptions")
    val prescriptions: List<PrescriptionData>?,
    @SerializedName("directions")
    val referrals: List<ReferralData>?,
    @SerializedName("analyzes")
    val analyzes: List<AnalyzeInVisitData>?,
    @SerializedName("services")
    val services: List<PriceServiceData>?
)
