/*
 * Holds one entry of the specs list: id, title, availability flag, optional avatar and order, all
 * Java-serializable.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SpecialtyPreviewData(
    @SerializedName("id") val id: Long,
    @SerializedName("available") val available: Boolean,
    @SerializedName("title") val title: String,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("order") val order: Int?
): Serializable
