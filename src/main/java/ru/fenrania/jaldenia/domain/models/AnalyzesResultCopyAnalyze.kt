package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One analysis chosen in a request for a copy of analysis results. */
data class AnalyzesResultCopyAnalyze(
    @SerializedName("id") val id: Long,
    @SerializedName("label") val label: String
) : Serializable
