/*
 * Gson request body that names an estimate by estimate_id and adds an integer subtype_id.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class CreateReceiptEstimateRequest(
    @SerializedName("pid")
    val pid: Long,
    @SerializedName("estimate_id")
    val id: Long,
    @SerializedName("subtype_id")
    val subtypeId: Int,
)
