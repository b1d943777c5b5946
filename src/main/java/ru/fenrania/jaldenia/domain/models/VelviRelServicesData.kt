/*
 * Groups the lists from one privilege program response. Every list is nullable, so a missing JSON
 * key gives null rather than an empty list. customProgram holds groups of items as a list of
 * lists.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class VelviRelServicesData(
    @SerializedName("services")
    val services: List<VelviRelServiceData>?,
    @SerializedName("used")
    val used: List<PrivilegeProgramServiceData>?,
    @SerializedName("program_image")
    val programImageUrl: String,
    @SerializedName("offer_program")
    val offerProgram: List<PrivilegeProgramServiceData>?,
    @SerializedName("custom_program")
    val customProgram: List<List<PrivilegeProgramServiceData>>?,
    @SerializedName("relatives")
    val relatives: List<PrivilegeProgramRelativesServiceData>?,
    @SerializedName("offers")
    val offers: List<PrivilegeProgramActionServiceData>?
)
