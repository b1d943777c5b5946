package ru.fenrania.jaldenia.data.net.models

import json.JsonName

/**
 * Request body asking for an SMS for the given member.
 */
data class ProfileSmsRequestRequest(
    @JsonName("member")
    val member: Long
)
