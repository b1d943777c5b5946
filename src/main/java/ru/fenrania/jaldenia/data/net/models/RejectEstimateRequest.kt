/*
 * Gson body naming one estimate by id, with its pid and Int subtype id.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class RejectEstimateRequest(
    @SerializedName("pid")         val pid: Long,
    @SerializedName("estimate_id") val id: Long,
    @SerializedName("subtype_id")  val subtypeId: Int
)
