/*
 * Describes one mark change for a prescription. Only prescriptionId and mark are required, and
 * every other field defaults to null. Four fields take snake_case JSON names through
 * SerializedName, and the rest use their property names.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class UpdatePrescriptionMarkForm(
    val prescriptionId: Long,
    val mark: MarkAction,
    val usageTime: String? = null,
    val comment: String? = null,
    val reason: String? = null,
    @SerializedName("mark_timestamp")
    val markTimestamp: Long? = null,
    @SerializedName("changed_time_ms")
    val changedTimeInMs: Long? = null,
    @SerializedName("schedule_id")
    val scheduleId: Long? = null,
    @SerializedName("fact_id")
    val factId: Long? = null
)
