package ru.fenrania.jaldenia.domain.models

import ha.b_2

/**
 * The JSON key "kod" maps to code; the property name and the wire key differ.
 */
data class PriceServiceData(
    @b_2("id") val id: Long,
    @b_2("visit_id") val visitId: Long,
    @b_2("kod") val code: String,
    @b_2("type") val type: ServiceType,
    @b_2("title") val title: String,
    @b_2("is_paid") val isPaid: Boolean,
    @b_2("price") val price: Float
)
