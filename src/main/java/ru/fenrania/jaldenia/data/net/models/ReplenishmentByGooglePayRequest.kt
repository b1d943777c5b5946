package ru.fenrania.jaldenia.data.net.models

import ha.b_2

/**
 * The tag "paymentToken" is camelCase, unlike the snake_case tags elsewhere.
 */
data class ReplenishmentByGooglePayRequest(
    @b_2(value = "amount")       val amount: Int,
    @b_2(value = "paymentToken") val paymentToken: String
)
