package ru.fenrania.jaldenia.domain.models

import ha.b_2

/**
 * Both fields are non-nullable Strings, unlike most optional fields nearby.
 */
data class ScheduleWorkTimeData(
    @b_2("message")
    val message : String,
    @b_2("worktime")
    val workTime : String
)
