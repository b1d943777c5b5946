/*
 * Request body setting a member's notification state, with the property accessPid serialized under
 * the key "pid".
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

/**
 * If a caller omits key, it is sent as "push_global".
 */
data class ProfileSetNotificationStateRequest(
    @SerializedName("pid")
    val accessPid: Long,
    @SerializedName("member")
    val member: Long,
    @SerializedName("state")
    val state: Int,
    @SerializedName("key")
    val key: String = "push_global"
)
