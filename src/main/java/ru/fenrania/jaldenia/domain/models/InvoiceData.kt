package ru.fenrania.jaldenia.domain.models

import ha.b_2

/** Данные по счету. */
data class InvoiceData(
    @b_2("id")
    val id: Long,
    @b_2("title")
    val title: String,
    @b_2("subtitle1")
    val subtitle1: String,
    @b_2("price")
    val price: Float,
    @b_2("discount_text")
    val discountText: String
)
