/*
 * Gson body sending a duplicate-free set of card IDs as card_ids.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class UnregisterPassRequest(
    @SerializedName("card_ids") val cardIds: Set<Int>
)
