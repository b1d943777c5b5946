/*
 * Gson request body that carries one Long, written under the key card_id.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class VelviRelRequest(
    @SerializedName("card_id")
    val cardId: Long
)
