/*
 * Gson body that pairs receipt_id with a nullable binding_id, which Gson leaves out when null by
 * default.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class PayByCardRequest(
    @SerializedName("receipt_id")
    val receiptId: Long,
    @SerializedName("binding_id")
    val bindingId: String?
)
