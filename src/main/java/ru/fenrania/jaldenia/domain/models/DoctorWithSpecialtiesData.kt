/*
 * Pairs one doctor with the specialty previews that Gson reads from the doctor and specializations
 * keys.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DoctorWithSpecialtiesData(

    @SerializedName("doctor")
    val doctor: PersonalDoctorData,

    @SerializedName("specializations")
    val specialties: List<SpecialtyPreviewData>

): Serializable
