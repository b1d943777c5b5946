package ru.fenrania.jaldenia.domain.models

import ha.b_2

/**
 * Every list here may be null when the key is absent. customProgram is a list of groups, each
 * group a list of services.
 */
data class VelviRelServicesData(
    @b_2("services")
    val services: List<VelviRelServiceData>?,
    @b_2("used")
    val used: List<PrivilegeProgramServiceData>?,
    @b_2("program_image")
    val programImageUrl: String,
    @b_2("offer_program")
    val offerProgram: List<PrivilegeProgramServiceData>?,
    @b_2("custom_program")
    val customProgram: List<List<PrivilegeProgramServiceData>>?,
    @b_2("relatives")
    val relatives: List<PrivilegeProgramRelativesServiceData>?,
    @b_2("offers")
    val offers: List<PrivilegeProgramActionServiceData>?
)
