/*
 * Holds one prescription as plain fields and keeps its dates as strings, parsing them into
 * ZonedDateTime through AppHelpers only when startDate or endDate is read, so every read parses
 * the string again.
 */
package ru.fenrania.jaldenia.domain.models

import app.measurement.AppHelpers
import java.io.Serializable
import java.time.ZonedDateTime

data class Prescription(
    val id: Long,
    val pid: Long,
    val doctorFullName: String,
    val doctorShortName: String?,
    val doctorSpecialty: String,
    val visitId: Long,
    val visitDateTime: String,
    val medicine: String,
    val comment: String?,
    val instructionShort: String,
    val instructionFull: String,
    val startDateTimeByDoctor: String,
    val startDateTimeByPatient: String?,
    val firstMedicationDateTime: String?,
    val schedule: List<ScheduleData>?,
    val condition: String?,
    val cancelled: Boolean,
    val cancelComment: String?,
    val durationMedicationDays: Long?,
    val historyDateTime: String?,
    val endMedicationDateTime: String?
) : Serializable {

    // The patient's own start time takes precedence over the one set by the doctor
    val startDate: ZonedDateTime
        get() = AppHelpers.parseZonedDateTime(
            if (startDateTimeByPatient == null)
                startDateTimeByDoctor
            else
                startDateTimeByPatient
        )

    /**
     * Null when no end of medication is recorded, so callers must handle a course with no end
     * date.
     */
    val endDate: ZonedDateTime?
        get() {
            // Checking for null first means the parser only ever receives a non-null string, which
            // Kotlin smart-casts here.
            if (endMedicationDateTime != null) {
                return AppHelpers.parseZonedDateTime(endMedicationDateTime)
            }

            return null
        }
}
