/*
 * Gson request body that carries only the receipt id, as receipt_id.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class PayByFastPaymentsSystemRequest(
    @SerializedName("receipt_id")
    val receiptId: Long,
)
