package ru.fenrania.jaldenia.domain.models

import ha.b

data class UpdatePrescriptionMarkForm(
    val prescriptionId: Long,
    val mark: MarkAction,
    val usageTime: String? = null,
    val comment: String? = null,
    val reason: String? = null,
    @b("mark_timestamp")
    val markTimestamp: Long? = null,
    @b("changed_time_ms")
    val changedTimeInMs: Long? = null,
    @b("schedule_id")
    val scheduleId: Long? = null,
    @b("fact_id")
    val factId: Long? = null
)
