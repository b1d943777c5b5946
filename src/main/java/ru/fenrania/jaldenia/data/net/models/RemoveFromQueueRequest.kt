/*
 * Gson body with an Int card id and a Long cabinet id sent as cab_id.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class RemoveFromQueueRequest(
    @SerializedName("card_id")   val cardId: Int,
    @SerializedName("cab_id")    val cabinetId: Long
)
