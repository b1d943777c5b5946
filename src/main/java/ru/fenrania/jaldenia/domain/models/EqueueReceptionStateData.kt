/*
 * Holds a reception's status, read from the JSON key id, with its start time and message;
 * isStatusWithPositions is true only for AWAITING.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class EqueueReceptionStateData(
    @SerializedName("id")
    val status: EqueueReceptionStatus,
    @SerializedName("dt_start")
    val startTime: String,
    @SerializedName("txt_msg")
    val message: String
) {
    fun isStatusWithPositions() : Boolean {
        return status == EqueueReceptionStatus.AWAITING
    }
}
