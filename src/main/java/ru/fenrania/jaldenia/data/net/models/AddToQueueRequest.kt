package ru.fenrania.jaldenia.data.net.models

import ha.b_2

/**
 * Body sent to add a patient to a queue; "uid" carries the NFC identifier.
 */
data class AddToQueueRequest(
    @b_2("uid")
    val nfcId: String,
    @b_2("card_id")
    val cardId: Int
)
