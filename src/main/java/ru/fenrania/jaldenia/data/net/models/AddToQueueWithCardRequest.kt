/*
 * Gson body for joining a queue by card and cabinet ID, with no NFC ID.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class AddToQueueWithCardRequest(
    @SerializedName("card_id")
    val cardId: Int,
    @SerializedName("cab_id")
    val cabinetId: Long
)
