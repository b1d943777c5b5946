/*
 * Java-serializable Gson record of a pid, a start-date string, a list of ZenlaLiaVisit entries and
 * optional contact fields; agree is a required boolean.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ZenlaLiaData(
    @SerializedName("pid")
    val pid: Long,
    @SerializedName("document_type")
    val documentType: String?,
    @SerializedName("from_date")
    val fromDate: String,
    @SerializedName("visits")
    val visits: List<ZenlaLiaVisit>,
    @SerializedName("clinic_id")
    val clinicId: Int?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("message")
    val comment: String?,
    @SerializedName("to_provide")
    val provideTo: String?,
    @SerializedName("agree")
    val agree: Boolean
) : Serializable
