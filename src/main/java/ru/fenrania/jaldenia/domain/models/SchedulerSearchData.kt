package ru.fenrania.jaldenia.domain.models

import ha.b_2

data class SchedulerSearchData(
    @b_2("specialties")
    val specialties : List<SpecialtyPreviewData>,
    @b_2("similar_specialties")
    val similarSpecialties : List<SpecialtyPreviewData>,
    @b_2("doctors")
    val doctors : List<DoctorWithSpecialtiesData>
){
    /**
     * True only when all three lists are empty; any single specialty, similar specialty or doctor
     * makes it false.
     */
    val isEmpty : Boolean
        get() = specialties.isEmpty()
                && similarSpecialties.isEmpty()
                && doctors.isEmpty()
}
