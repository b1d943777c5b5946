/*
 * Holds one prescription read from JSON, with Gson binding each key to its property through
 * @SerializedName; implementing java.io.Serializable allows the object to be written with Java
 * serialization.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every date and time, from the visit through the patient's start, first medication and history,
 * stays an unparsed string; nullable properties allow for keys that may be absent, and schedule
 * can be null rather than an empty list.
 */
data class PrescriptionData(
    @SerializedName("id")
    val id: Long,
    @SerializedName("pid")
    val pid: Long,
    @SerializedName("doctor")
    val doctorFullName: String,
    @SerializedName("doctor_short")
    val doctorShortName: String?,
    @SerializedName("specialty")
    val doctorSpecialty: String,
    @SerializedName("visit_id")
    val visitId: Long,
    @SerializedName("dt_visit")
    val visitDateTime: String,
    @SerializedName("medicine")
    val medicine: MedicineData,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("instruction_short")
    val instructionShort: String,
    @SerializedName("instruction_full")
    val instructionFull: String,
    @SerializedName("startOfMedication")
    val startDateTimeByDoctor: String,
    @SerializedName("startOfPatientMedication")
    val startDateTimeByPatient: String?,
    @SerializedName("firstMedication")
    val firstMedicationDateTime: String?,
    @SerializedName("schedule")
    val schedule: List<ScheduleData>?,
    @SerializedName("condition")
    val condition: String?,
    @SerializedName("cancelled")
    val cancelled: Boolean,
    @SerializedName("cancel_comment")
    val cancelComment: String?,
    @SerializedName("durationOfMedication")
    val durationMedicationMs: Long?,
    @SerializedName("historyAt")
    val historyDateTime: String?,
) : Serializable
