/*
 * Groups three lists, cabinets, doctors and specialties, that Gson binds to the matching JSON
 * keys.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class EqueueData(
    @SerializedName("cabinets")
    val cabinets: List<EqueueCabinet>,
    @SerializedName("doctors")
    val doctors: List<PersonalDoctorData>,
    @SerializedName("specialty")
    val specialty: List<SpecialtyPreviewData>
)
