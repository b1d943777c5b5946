package ru.fenrania.jaldenia.domain.models

import json.JsonName

/**
 * Only queue position is var, so it can be replaced in place while other fields stay fixed.
 */
data class EqueueFamilyData(
    val pid: Long,
    @JsonName("card_id")
    val cardId: Long?,
    @JsonName("card_number")
    val cardNumber: String?,
    @JsonName("state")
    val state: EqueueReceptionStateData?,
    @JsonName("queue_position")
    var queuePosition: EqueuePositionData?
)
