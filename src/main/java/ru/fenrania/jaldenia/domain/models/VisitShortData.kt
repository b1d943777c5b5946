package ru.fenrania.jaldenia.domain.models

import ha.b_2

/**
 * Unlike VisitData, cabinet here is non-null, and no rating or attached lists are carried.
 */
data class VisitShortData(
    @b_2("id")
    val id: Long,
    @b_2("date")
    val date: String,
    @b_2("cabinet")
    val cabinet: String,
    @b_2("doctor")
    val doctor: PersonalDoctorData,
    @b_2("clinic")
    val clinic: ClinicData,
    @b_2("specialty")
    val specialty: SpecialtyPreviewData
)
