/*
 * Gson-mapped record of one mark made against a prescription.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Unannotated properties use their own names as JSON keys, the others use snake_case keys.
 */
data class MarkData(
    val prescriptionId: Long,
    val mark: MarkAction,
    val usageTime: String? = null,
    @SerializedName("schedule_id")
    val scheduleId: Long? = null,
    @SerializedName("mark_timestamp")
    val markTimestamp: Long? = null,
    @SerializedName("fact_id")
    val factId: Long? = null
)
