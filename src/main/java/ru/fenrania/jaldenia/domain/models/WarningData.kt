package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Model class for a warning
 */
data class WarningData(
    @SerializedName("title")
    val title: String,
    @SerializedName("text")
    val text: String
) : Serializable
