package ru.fenrania.jaldenia.data.net.models

import ha.b_2

/**
 * Unlike RemovePaymentCardRequest, this one names the binding field bindingId.
 */
data class ReplenishmentByCardRequest(
    @b_2(value = "amount")     val amount: Int,
    @b_2(value = "binding_id") val bindingId: String,
)
