/*
 * Carries the id of a contract termination request to cancel.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TerminateContractCancelData(
    @SerializedName("request_id") val requestId: Int
) : Serializable
