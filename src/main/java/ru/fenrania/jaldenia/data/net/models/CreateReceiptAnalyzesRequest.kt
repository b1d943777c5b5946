/*
 * Gson body for creating a receipt; ids is one string, not a list.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class CreateReceiptAnalyzesRequest(
    @SerializedName("pid")
    val pid: Long,
    @SerializedName("ids")
    val ids: String
)
