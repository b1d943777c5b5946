/*
 * Gson body with a non-null card_number and code, both strings.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class SignInWithCardRequest(
    @SerializedName("card_number") val cardNumber: String,
    @SerializedName("code")        val code: String,
)
