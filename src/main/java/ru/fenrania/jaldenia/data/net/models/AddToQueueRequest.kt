/*
 * Gson body pairing an NFC ID, sent as "uid", with a card ID.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class AddToQueueRequest(
    @SerializedName("uid")
    val nfcId: String,
    @SerializedName("card_id")
    val cardId: Int
)
