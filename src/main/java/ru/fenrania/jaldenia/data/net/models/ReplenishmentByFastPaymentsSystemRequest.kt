package ru.fenrania.jaldenia.data.net.models

import ha.b_2

/**
 * Only the amount is sent, held in an Int like the others.
 */
data class ReplenishmentByFastPaymentsSystemRequest(
    @b_2(value = "amount") val amount: Int
)
