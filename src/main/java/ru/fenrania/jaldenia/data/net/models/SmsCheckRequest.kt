/*
 * Gson request body pairing an entered pin with its phone.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class SmsCheckRequest(
    @SerializedName("pin") val pin: String,
    @SerializedName("phone") val phone: String
)
