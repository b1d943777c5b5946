/*
 * Request body pairing an entered pin with a member id under "pin" and "member".
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class ProfileSmsCheckRequest(
    @SerializedName("pin")
    val pin: String,
    @SerializedName("member")
    val member: Long
)
