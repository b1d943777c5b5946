/*
 * Gson-mapped new card payment reply: a URL and order id.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class PayByNewCardData(
    @SerializedName("url") val url: String,
    @SerializedName("orderId") val orderId: String,
)
