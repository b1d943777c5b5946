package ru.fenrania.jaldenia.data.net.models

import json.JsonName

/**
 * Request body checking a profile, sent under the key card_number.
 */
data class ProfileCheckRequest(
    @JsonName("card_number")
    val cardNumber: String
)
