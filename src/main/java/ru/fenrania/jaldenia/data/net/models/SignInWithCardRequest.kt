package ru.fenrania.jaldenia.data.net.models

import ha.b_2

/**
 * Both card_number and code are Strings, so leading zeros are kept.
 */
data class SignInWithCardRequest(
    @b_2("card_number") val cardNumber: String,
    @b_2("code")        val code: String,
)
