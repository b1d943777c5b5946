/*
 * Request body holding one member id under the JSON key "member".
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class ProfileSmsRequestRequest(
    @SerializedName("member")
    val member: Long
)
