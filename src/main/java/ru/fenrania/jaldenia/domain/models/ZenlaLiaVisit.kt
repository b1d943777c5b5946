package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One visit chosen in a request for copies of medical documents. */
data class ZenlaLiaVisit(
    @SerializedName("visit_id") val visitId: Long,
    @SerializedName("label") val label: String
) : Serializable
