/*
 * Google Pay reply, where the JSON key url lands in nullable url3Ds.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class PaymentByGooglePayData(
    @SerializedName("url") val url3Ds: String?,
    @SerializedName("orderId") val orderId: String,
)
