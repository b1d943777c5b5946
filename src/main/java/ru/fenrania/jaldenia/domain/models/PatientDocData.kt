/*
 * Holds the nested details of a patient document as Gson reads them, with exactly one required
 * file and a type string.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PatientDocData(
    @SerializedName("pid") val pid: Long,
    @SerializedName("date") val date: String,
    @SerializedName("comment") val comment: String?,
    @SerializedName("document") val document: PatientDocFile,
    @SerializedName("description") val description: String?,
    @SerializedName("document_type") val documentType: String,
) : Serializable
