/*
 * Gson body holding only the card number to check for authentication.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class AuthCheckRequest(
    @SerializedName("card_number")
    val cardNumber: String
)
