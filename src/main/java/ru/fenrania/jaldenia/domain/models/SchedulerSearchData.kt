/*
 * Collects one search result as three lists: matching specialties, similar specialties and doctors
 * with their specialties.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class SchedulerSearchData(
    @SerializedName("specialties")
    val specialties : List<SpecialtyPreviewData>,
    @SerializedName("similar_specialties")
    val similarSpecialties : List<SpecialtyPreviewData>,
    @SerializedName("doctors")
    val doctors : List<DoctorWithSpecialtiesData>
){
    /**
     * True only when all three lists are empty; for example, one doctor and no specialties gives
     * false.
     */
    val isEmpty : Boolean
        get() = specialties.isEmpty()
                && similarSpecialties.isEmpty()
                && doctors.isEmpty()
}
