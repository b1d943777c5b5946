/*
 * Links a person's pid to an optional card, reception state and queue position.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Only queuePosition is a var, so it can be replaced after parsing; every field but pid may be
 * null.
 */
data class EqueueFamilyData(
    val pid: Long,
    @SerializedName("card_id")
    val cardId: Long?,
    @SerializedName("card_number")
    val cardNumber: String?,
    @SerializedName("state")
    val state: EqueueReceptionStateData?,
    @SerializedName("queue_position")
    var queuePosition: EqueuePositionData?
)
