/*
 * Request body with a token, a member id and a phone, which Gson serializes under the keys shown.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class ProfileAddFamilyMemberRequest(
    @SerializedName("token")
    val token: String,
    @SerializedName("member")
    val member: Long,
    @SerializedName("phone")
    val phone: String
)
