/*
 * Holds one service group parsed by Gson, mapping snake_case JSON keys onto properties; icon,
 * subtitle and parentId may be null.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class ServiceGroupData(
    val id: Long,
    val title: String,
    val icon: String?,
    @SerializedName("sub_title")
    val subtitle: String?,
    @SerializedName("parent_id")
    val parentId: Long?,
    @SerializedName("is_last")
    val isLast: Boolean
)
