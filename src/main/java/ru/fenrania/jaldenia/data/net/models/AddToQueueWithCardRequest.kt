package ru.fenrania.jaldenia.data.net.models

import ha.b_2

/**
 * Queue request keyed by card and cabinet, sent with keys "card_id" and "cab_id".
 */
data class AddToQueueWithCardRequest(
    @b_2("card_id")
    val cardId: Int,
    @b_2("cab_id")
    val cabinetId: Long
)
