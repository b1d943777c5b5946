/*
 * Gson body holding only an Int amount under the key amount.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class ReplenishmentByFastPaymentsSystemRequest(
    @SerializedName(value = "amount") val amount: Int
)
