package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Активная запись
 */
data class ActiveAppointmentData(
    @SerializedName("id")
    val id: Long,
    @SerializedName("date")
    val dateTime: String,
    @SerializedName("cabinet")
    val cabinet: String,
    @SerializedName("doctor")
    val doctor: PersonalDoctorData,
    @SerializedName("clinic")
    val clinic: ClinicData,
    @SerializedName("specialty")
    val specialty: SpecialtyPreviewData,
    @SerializedName("planned")
    val planned: Boolean,
    @SerializedName("due_date")
    val dueDate: String,
    @SerializedName("referrals_list")
    val referrals: List<ServiceTypeData>,
    @SerializedName("referrals_list_title")
    val referralsTitle: String,
    @SerializedName("duration")
    val duration: Int
)
