package ru.fenrania.jaldenia.data.net.models

import json.JsonName

/**
 * Request body checking an SMS pin for the given member.
 */
data class ProfileSmsCheckRequest(
    @JsonName("pin")
    val pin: String,
    @JsonName("member")
    val member: Long
)
