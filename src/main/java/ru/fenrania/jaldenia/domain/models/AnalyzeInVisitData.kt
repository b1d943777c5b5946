package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Анализ в рамках визита
 */
data class AnalyzeInVisitData(
    @SerializedName("id")
    val id: Long,

    @SerializedName("group")
    val group: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("status")
    val status: AnalyzeStatus,

    @SerializedName("status_name")
    val statusName: String
)
