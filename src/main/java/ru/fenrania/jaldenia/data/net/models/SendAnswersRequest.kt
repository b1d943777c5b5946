package ru.fenrania.jaldenia.data.net.models

import ha.b_2

/**
 * Every field is nullable, so any subset of them can be left null.
 */
data class SendAnswersRequest(
    @b_2("stars")    val stars: Int?,
    @b_2("visit_id") val visitId: Long?,
    @b_2("answers")  val answers: String?,
    @b_2("comment")  val comment: String?
)
