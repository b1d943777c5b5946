/*
 * Gson-mapped fast payments QR reply: id, payload and URL, all non-null.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class PayByFastPaymentsSystemData(
    @SerializedName("qrId") val qrId: String,
    @SerializedName("payload") val payload: String,
    @SerializedName("qrUrl") val qrUrl: String,
)
