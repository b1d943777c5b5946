package ru.fenrania.jaldenia.data.net.models

import json.JsonName

/**
 * Request body registering a push token under the key token.
 */
data class RegisterPushTokenRequest(
    @JsonName("token")
    val token: String
)
