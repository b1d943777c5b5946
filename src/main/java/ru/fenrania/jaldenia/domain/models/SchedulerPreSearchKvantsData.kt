package ru.fenrania.jaldenia.domain.models

import ha.b_2

/**
 * All three fields are non-nullable; duration and count are plain Ints.
 */
data class SchedulerPreSearchKvantsData(
    @b_2("duration")
    val duration : Int,
    @b_2("count")
    val count : Int,
    @b_2("caption")
    val caption : String
)
