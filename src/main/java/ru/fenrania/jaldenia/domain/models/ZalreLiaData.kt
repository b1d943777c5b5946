/*
 * Holds one ZalreLia entry with an id and a title, and is Java-serializable.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ZalreLiaData(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String
) : Serializable
