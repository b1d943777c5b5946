package ru.fenrania.jaldenia.data.net.models

import json.JsonName

/**
 * id is sent as contract_id, alongside the pid it belongs to.
 */
data class RejectContractRequest(
    @JsonName("pid")
    val pid: Long,
    @JsonName("contract_id")
    val id: Long,
)
