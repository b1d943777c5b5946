/*
 * Serializable payload held in SolroRex.data, so it must stay Serializable for SolroRex to
 * serialize.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * comment and provideTo read the JSON keys message and to_provide, so keep their annotations.
 */
data class SolroRexData(
    @SerializedName("pid")
    val pid: Long,
    @SerializedName("agree")
    val agree: Boolean,
    @SerializedName("email")
    val email: String?,
    @SerializedName("message")
    val comment: String?,
    @SerializedName("from_date")
    val fromDate: String,
    @SerializedName("to_date")
    val toDate: String?,
    @SerializedName("clinic_id")
    val clinicId: Int?,
    @SerializedName("to_provide")
    val provideTo: String?
) : Serializable
