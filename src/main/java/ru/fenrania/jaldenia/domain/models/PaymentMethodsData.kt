/*
 * Wraps the JSON methods array, using the same entry type as PaymentCardsData's cards.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class PaymentMethodsData(
    @SerializedName("methods") val methods: List<PaymentMethodData>
)
