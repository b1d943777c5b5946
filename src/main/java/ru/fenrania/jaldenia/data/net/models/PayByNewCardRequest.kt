/*
 * Gson request body that pairs receipt_id with a with_binding flag, written as a JSON boolean.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class PayByNewCardRequest(
    @SerializedName("receipt_id")
    val receiptId: Long,
    @SerializedName("with_binding")
    val withBinding: Boolean
)
