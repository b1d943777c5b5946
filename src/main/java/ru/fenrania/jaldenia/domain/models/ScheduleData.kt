package ru.fenrania.jaldenia.domain.models

import ha.b_2
import java.io.Serializable

/**
 * prescriptionId carries no b_2 name and defaults to null, so it is never filled from the payload
 * keys above.
 */
data class ScheduleData(
    @b_2("schedule_id")
    val scheduleId : Long,
    @b_2("subtitle")
    val subtitle : String?,
    @b_2("weekday")
    val dayOfWeek : Int?,
    @b_2("date")
    val date : String?,
    @b_2("dosage")
    val dosage : String?,
    @b_2("time_ms")
    val useTimeMs : Long,
    val prescriptionId : Long? = null

) : Serializable
