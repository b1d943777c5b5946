package ru.fenrania.jaldenia.data.net.models

import json.JsonName

/**
 * Sends accessPid as pid; key defaults to push_global unless given.
 */
data class ProfileSetNotificationStateRequest(
    @JsonName("pid")
    val accessPid: Long,
    @JsonName("member")
    val member: Long,
    @JsonName("state")
    val state: Int,
    @JsonName("key")
    val key: String = "push_global"
)
