package ru.fenrania.jaldenia.data.net.models

import json.JsonName

/**
 * Request body setting a member's avatar from the photo string.
 */
data class ProfileSetAvatarRequest(
    @JsonName("member")
    val member: Long,
    @JsonName("photo")
    val photo: String
)
