/*
 * Describes one priced item with id, title, subtitle, discount text and subtype, each bound to the
 * JSON key in its annotation.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

/**
 * price is a Float, so amounts carry only float precision.
 */
data class EstimateData(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle1")
    val subtitle1: String,
    @SerializedName("price")
    val price: Float,
    @SerializedName("discount_text")
    val discountText: String,
    @SerializedName("subtype_id")
    val subtypeId: SubtypeIdData
)
