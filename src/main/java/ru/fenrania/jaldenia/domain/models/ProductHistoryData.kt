/*
 * Groups one product's details with a count and its list of item records, as Gson maps them.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class ProductHistoryData(
    @SerializedName("product") val product: ProductDetailData,
    @SerializedName("count") val count: Int,
    @SerializedName("items") val items: List<ProductItemData>,
)
