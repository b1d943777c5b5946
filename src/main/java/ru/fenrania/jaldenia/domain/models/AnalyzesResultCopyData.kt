/*
 * Request payload whose Gson names map properties to snake_case JSON keys. Note that analyzes is
 * read from "analyses" and comment from "message". Serializable lets it pass through Java
 * serialization. The four nullable fields may be absent.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AnalyzesResultCopyData(
        @SerializedName("pid") val pid: Long,
        @SerializedName("document_type") val documentType: String,
        @SerializedName("from_date") val fromDate: String,
        @SerializedName("analyses") val analyzes: List<AnalyzesResultCopyAnalyze>,
        @SerializedName("clinic_id") val clinicId: Int?,
        @SerializedName("email") val email: String?,
        @SerializedName("message") val comment: String?,
        @SerializedName("to_provide") val provideTo: String?,
        @SerializedName("agree") val agree: Boolean
) : Serializable
