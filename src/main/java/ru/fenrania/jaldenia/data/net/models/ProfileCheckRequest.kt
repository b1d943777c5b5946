/*
 * JSON request body holding one card number under the key "card_number".
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class ProfileCheckRequest(
    @SerializedName("card_number")
    val cardNumber: String
)
