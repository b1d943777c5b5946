/*
 * Gson body that pairs receipt_id with a nullable paymentToken, whose JSON key stays camelCase.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class PayByGooglePayRequest(
    @SerializedName("receipt_id")
    val receiptId: Long,
    @SerializedName("paymentToken")
    val paymentToken: String?
)
