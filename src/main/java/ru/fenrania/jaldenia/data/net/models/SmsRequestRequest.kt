/*
 * Gson request body sending pid and phone as JSON strings.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class SmsRequestRequest(
    @SerializedName("pid") val pid: String,
    @SerializedName("phone") val phone: String
)
