/*
 * Gson body carrying one nullable card id under the key binding_id.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class RemovePaymentCardRequest(
    @SerializedName("binding_id") val cardId: String?
)
