/*
 * Gson request body that carries only receipt_id, the same shape as the fast payments request.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class PayByPersonalAccountRequest(
    @SerializedName("receipt_id")
    val receiptId: Long,
)
