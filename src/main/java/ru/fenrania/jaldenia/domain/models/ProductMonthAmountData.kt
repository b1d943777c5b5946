/*
 * Pairs a month label with its amount, as Gson reads them.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class ProductMonthAmountData(
    @SerializedName("month") val month: String,
    @SerializedName("amount") val amount: Float,
)
