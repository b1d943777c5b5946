package ru.fenrania.jaldenia.data.net.models

import ha.b_2

/**
 * Only the card number is sent, under key "card_number".
 */
data class AuthCheckRequest(
    @b_2("card_number")
    val cardNumber: String
)
