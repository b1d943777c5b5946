package ru.fenrania.jaldenia.data.net.models

import json.JsonName

/**
 * nfcId goes out as uid; a Set keeps pids free of duplicates.
 */
data class RegisterPassRequest(
    @JsonName("uid")
    val nfcId: String,
    @JsonName("pids")
    val pids: Set<Long>
)
