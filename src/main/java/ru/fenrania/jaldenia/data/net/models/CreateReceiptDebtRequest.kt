/*
 * Gson request body shaped like the course request, but ids is sent as ts_ids.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class CreateReceiptDebtRequest(
    @SerializedName("pid")
    val pid: Long,
    @SerializedName("ts_ids")
    val ids: String,
)
