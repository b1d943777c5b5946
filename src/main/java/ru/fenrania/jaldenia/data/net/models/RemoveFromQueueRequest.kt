package ru.fenrania.jaldenia.data.net.models

import ha.b_2

/**
 * The two ids differ in type: cardId is Int, cabinetId is Long.
 */
data class RemoveFromQueueRequest(
    @b_2("card_id")   val cardId: Int,
    @b_2("cab_id")    val cabinetId: Long
)
