/*
 * Gson wrapper for a JSON object whose receipt key holds a single receipt.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class CreateReceiptData(
    @SerializedName("receipt") val receipt: ReceiptData,
)
