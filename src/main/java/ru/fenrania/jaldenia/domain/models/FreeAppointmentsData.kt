/*
 * Gson model holding the main schedule list, three optional alternative lists and an optional
 * duration. The alternative lists and the duration may be null when absent from the JSON.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class FreeAppointmentsData(
    @SerializedName("schedules")
    val schedules: List<FreeAppointmentData>,
    @SerializedName("schedules_other_time")
    val schedulesOtherTime: List<FreeAppointmentData>?,
    @SerializedName("schedules_other_clinics")
    val schedulesOtherClinics: List<FreeAppointmentData>?,
    @SerializedName("schedules_other_date")
    val schedulesOtherDate: List<FreeAppointmentData>?,
    @SerializedName("duration")
    val duration: Int?
) {
    /**
     * Only schedules is non-null, so each alternative list counts as empty when it is null or has
     * no entries.
     */
    fun isEmpty(): Boolean = schedules.isEmpty() &&
            schedulesOtherTime.isNullOrEmpty() &&
            schedulesOtherClinics.isNullOrEmpty() &&
            schedulesOtherDate.isNullOrEmpty()

    /**
     * Prunes each list with the list extension and keeps null alternatives null, so isEmpty on the
     * result also treats lists whose quants all lacked schedules as empty.
     */
    fun clearQuantsWithEmptySchedules() = copy(
        schedules = schedules.clearQuantsWithEmptySchedules(),
        schedulesOtherClinics = schedulesOtherClinics?.clearQuantsWithEmptySchedules(),
        schedulesOtherTime = schedulesOtherTime?.clearQuantsWithEmptySchedules(),
        schedulesOtherDate = schedulesOtherDate?.clearQuantsWithEmptySchedules()
    )
}
