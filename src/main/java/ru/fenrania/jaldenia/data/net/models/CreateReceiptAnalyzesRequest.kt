package ru.fenrania.jaldenia.data.net.models

import ha.b_2

/**
 * ids is sent as one String, not a list, under key "ids".
 */
data class CreateReceiptAnalyzesRequest(
    @b_2("pid")
    val pid: Long,
    @b_2("ids")
    val ids: String
)
