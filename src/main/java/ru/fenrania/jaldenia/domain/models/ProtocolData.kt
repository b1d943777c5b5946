/*
 * Holds one protocol record mapped from JSON by Gson, binding snake_case keys such as status_title
 * to camelCase properties.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Only fileLink and html are nullable, so callers must handle either being absent.
 */
data class ProtocolData(
    @SerializedName("id")
    val id: Long,
    @SerializedName("order")
    val order: Int,
    @SerializedName("date")
    val date: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("status_title")
    val statusTitle: String,
    @SerializedName("file_link")
    val fileLink: String?,
    @SerializedName("html")
    val html: String?
)
