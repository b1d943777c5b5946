/*
 * Minimal user profile: pid, first name and optional full and mini avatar values mapped from
 * snake_case JSON.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class ShortUserData(
    @SerializedName("pid") val pid: Long,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("avatar_mini") val avatarMini: String?
)
