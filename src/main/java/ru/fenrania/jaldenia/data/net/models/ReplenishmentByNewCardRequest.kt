/*
 * Gson body with an Int amount and a Boolean sent as with_binding.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class ReplenishmentByNewCardRequest(
    @SerializedName(value = "amount")       val amount: Int,
    @SerializedName(value = "with_binding") val withBinding: Boolean
)
