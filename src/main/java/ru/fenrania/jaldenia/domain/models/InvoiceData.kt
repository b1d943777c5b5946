package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

/** Данные по счету. */
data class InvoiceData(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle1")
    val subtitle1: String,
    @SerializedName("price")
    val price: Float,
    @SerializedName("discount_text")
    val discountText: String
)
