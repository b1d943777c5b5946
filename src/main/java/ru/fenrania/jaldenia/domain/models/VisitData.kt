package ru.fenrania.jaldenia.domain.models

import ha.b_2

/**
 * Nullable fields may be absent from the payload; the Kotlin property referrals is read from the
 * "directions" key and ratingDisableDate from "rating_disable".
 */
data class VisitData(
    @b_2("id")
    val id: Long,
    @b_2("date")
    val date: String,
    @b_2("cabinet")
    val cabinet: String?,
    @b_2("doctor")
    val doctor: PersonalDoctorData,
    @b_2("clinic")
    val clinic: ClinicData,
    @b_2("specialty")
    val specialty: SpecialtyPreviewData,
    @b_2("rating")
    val rating: Float?,
    @b_2("rating_disable")
    val ratingDisableDate: String?,
    @b_2("protocols")
    val protocols: List<ProtocolData>?,
    @b_2("prescriptions")
    val prescriptions: List<PrescriptionData>?,
    @b_2("directions")
    val referrals: List<ReferralData>?,
    @b_2("analyzes")
    val analyzes: List<AnalyzeInVisitData>?,
    @b_2("services")
    val services: List<PriceServiceData>?
)
