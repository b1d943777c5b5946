/*
 * Gson body with an Int amount and a nullable token; unlike its siblings, the token key
 * paymentToken is camel case.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class ReplenishmentByGooglePayRequest(
    @SerializedName(value = "amount")       val amount: Int,
    @SerializedName(value = "paymentToken") val paymentToken: String?
)
