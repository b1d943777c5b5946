/*
 * Holds one priced service of a visit as Gson maps it from JSON, with the service code taken from
 * the "kod" key.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class PriceServiceData(
    @SerializedName("id") val id: Long,
    @SerializedName("visit_id") val visitId: Long,
    @SerializedName("kod") val code: String,
    @SerializedName("type") val type: ServiceType,
    @SerializedName("title") val title: String,
    @SerializedName("is_paid") val isPaid: Boolean,
    @SerializedName("price") val price: Float
)
