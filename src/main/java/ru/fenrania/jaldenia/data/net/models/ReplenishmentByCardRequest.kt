/*
 * Gson body pairing an Int amount with a nullable bindingId sent as binding_id.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class ReplenishmentByCardRequest(
    @SerializedName(value = "amount")     val amount: Int,
    @SerializedName(value = "binding_id") val bindingId: String?,
)
