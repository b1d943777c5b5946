/*
 * Wraps the single boolean Gson reads from the JSON result key.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class PaymentCheckData(
    @SerializedName("result") val result: Boolean
)
