/*
 * Groups one timed use of a named dosage with its prescription, schedule and patient ids;
 * useTimeAfterMidnightMs defaults to null.
 */
package ru.fenrania.jaldenia.domain.models

import java.time.ZonedDateTime

data class QuaneTec(
    val prescriptionId: Long,
    val scheduleId: Long,
    val name: String,
    val dosage: String,
    val useDateTime: ZonedDateTime,
    val useTimeAfterMidnightMs: Long? = null,
    val pid: Long,
    val patientName: String,
)
