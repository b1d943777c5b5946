package ru.fenrania.jaldenia.data.net.models

import json.JsonName

/**
 * Request body setting a member's nickname, keyed by member number.
 */
data class ProfileSetNicknameRequest(
    @JsonName("member")
    val member: Long,
    @JsonName("nickname")
    val nickname: String
)
