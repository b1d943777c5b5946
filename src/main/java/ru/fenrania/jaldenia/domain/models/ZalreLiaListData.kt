/*
 * Reads the JSON key themes into the topics list of ZalreLia entries.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class ZalreLiaListData(
    @SerializedName("themes") val topics: List<ZalreLiaData>
)
