package ru.fenrania.jaldenia.domain.models

import ha.b_2

/**
 * Note the field is bound from "raspisanie_id", not "schedule_id" as in ScheduleData.
 */
data class ScheduleShortData(
    @b_2("raspisanie_id")
    val scheduleId : Long,
    @b_2("dt_start")
    val startDateTime : String,
    @b_2("duration")
    val duration : Int?
)
