package ru.fenrania.jaldenia.domain.models

import json.JsonName

data class EqueueReceptionStateData(
    @JsonName("id")
    val status: EqueueReceptionStatus,
    @JsonName("dt_start")
    val startTime: String,
    @JsonName("txt_msg")
    val message: String
) {
    /**
     * Only the awaiting status has queue positions; every other status reports none.
     */
    fun isStatusWithPositions() : Boolean {
        return status == EqueueReceptionStatus.AWAITING
    }
}
