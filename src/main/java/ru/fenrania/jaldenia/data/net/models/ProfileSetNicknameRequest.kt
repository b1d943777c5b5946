/*
 * Request body pairing a member id with a nickname string under the JSON keys shown.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class ProfileSetNicknameRequest(
    @SerializedName("member")
    val member: Long,
    @SerializedName("nickname")
    val nickname: String
)
