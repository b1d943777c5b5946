/*
 * One payment option: binding id, title and a nested PaymentTypeData, each keyed by its JSON name.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class PaymentMethodData(
    @SerializedName("binding_id") val bindingId: String,
    @SerializedName("type") val type: PaymentTypeData,
    @SerializedName("title") val title: String
)
