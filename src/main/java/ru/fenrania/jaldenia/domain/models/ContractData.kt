/*
 * One contract read from JSON by Gson: a numeric id, a display title and subtitle, a Float price
 * and a discount text.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class ContractData(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle1") val subtitle1: String,
    @SerializedName("price") val price: Float,
    @SerializedName("discount_text") val discountText: String,
)
