package ru.fenrania.jaldenia.data.net.models

import ha.b_2

/**
 * The property is cardId, but its b_2 tag is "binding_id".
 */
data class RemovePaymentCardRequest(
    @b_2("binding_id") val cardId: String
)
