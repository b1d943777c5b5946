/*
 * Holds one entry of the talons list: id, title, price, and optional subtitles, price note, sale,
 * offer and url.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Both dates stay raw strings, read from the keys dt and dt_expire.
 */
data class TalonData(
    @SerializedName("id") val id: Long,
    @SerializedName("dt") val date: String,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle1") val subtitle1: String?,
    @SerializedName("subtitle2") val subtitle2: String?,
    @SerializedName("price") val price: Float,
    @SerializedName("price_comment") val priceComment: String?,
    @SerializedName("dt_expire") val dateExpire: String?,
    @SerializedName("sale") val sale: String?,
    @SerializedName("special_offer") val specialOffer: String?,
    @SerializedName("url") val url: String?
)
