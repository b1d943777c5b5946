/*
 * Request body pairing a member id with a photo string under the keys "member" and "photo".
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class ProfileSetAvatarRequest(
    @SerializedName("member")
    val member: Long,
    @SerializedName("photo")
    val photo: String
)
