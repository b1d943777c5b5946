/*
 * Pairs a page title with its URL, as Gson reads them.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class PrivilegeInfoPageData(
    @SerializedName("title") val title: String,
    @SerializedName("url") val url: String
)
