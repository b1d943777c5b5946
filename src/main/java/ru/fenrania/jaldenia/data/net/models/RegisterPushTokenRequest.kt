/*
 * Request body holding one push token string under the JSON key "token".
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class RegisterPushTokenRequest(
    @SerializedName("token")
    val token: String
)
