package ru.fenrania.jaldenia.domain.models

import json.JsonName

/**
 * Price is a Float, so it can round; subtypeId is read as its own model type.
 */
data class EstimateData(
    @JsonName("id")
    val id: Long,
    @JsonName("title")
    val title: String,
    @JsonName("subtitle1")
    val subtitle1: String,
    @JsonName("price")
    val price: Float,
    @JsonName("discount_text")
    val discountText: String,
    @JsonName("subtype_id")
    val subtypeId: SubtypeIdData
)
