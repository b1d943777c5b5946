/*
 * Holds a contract termination request, and its comment property maps to the JSON key message.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TerminateContractData(
    @SerializedName("pid") val pid: Long,
    @SerializedName("phone") val phone: String,
    @SerializedName("message") val comment: String
) : Serializable
