package ru.fenrania.jaldenia.data.net.models

import ha.b_2

/**
 * Property id is tagged "estimate_id" in b_2, so renaming keeps that tag.
 */
data class RejectEstimateRequest(
    @b_2("pid")         val pid: Long,
    @b_2("estimate_id") val id: Long,
    @b_2("subtype_id")  val subtypeId: Int
)
