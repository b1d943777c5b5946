package ru.fenrania.jaldenia.data.net.models

import ha.b_2

/**
 * The flag withBinding is tagged "with_binding"; it has no default value.
 */
data class ReplenishmentByNewCardRequest(
    @b_2(value = "amount")       val amount: Int,
    @b_2(value = "with_binding") val withBinding: Boolean
)
