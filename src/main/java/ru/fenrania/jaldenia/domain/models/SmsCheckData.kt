/*
 * Holds the SMS token, read from the JSON key token.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class SmsCheckData(
    @SerializedName("token") val smsToken: String
)
