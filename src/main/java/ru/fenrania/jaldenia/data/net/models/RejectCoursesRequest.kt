package ru.fenrania.jaldenia.data.net.models

import ha.b_2

/**
 * All course ids travel in the single String ids, not as a list.
 */
data class RejectCoursesRequest(
    @b_2("pid")         val pid: Long,
    @b_2("course_ids")  val ids: String,
)
