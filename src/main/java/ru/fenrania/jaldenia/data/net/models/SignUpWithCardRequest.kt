/*
 * Gson request body for card sign-up; smsToken is sent under the JSON key "token".
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class SignUpWithCardRequest(
    @SerializedName("phone") val phone: String,
    @SerializedName("password") val password: String,
    @SerializedName("token") val smsToken: String
)
