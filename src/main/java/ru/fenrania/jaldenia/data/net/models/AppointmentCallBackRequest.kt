/*
 * Gson body for an appointment callback request. Every field is nullable, so a caller can fill
 * only the criteria it knows, such as specialty, clinic, doctor or service.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class AppointmentCallBackRequest(
    @SerializedName("spec_id")
    val specialtyId: Long?,
    @SerializedName("clinic_id")
    val clinicId: Long?,
    @SerializedName("doctor_id")
    val doctorId: Long?,
    @SerializedName("day_part")
    val dayPart: Int?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("service_type_id")
    val serviceTypeId: Long?,
    @SerializedName("service_id")
    val serviceId: Long?,
    @SerializedName("comment")
    val comment: String?
)
