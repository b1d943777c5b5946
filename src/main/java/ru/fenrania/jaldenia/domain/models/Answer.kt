/*
 * Answer option with id, text, and a position read from JSON key "pos".
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class Answer(
        val id: Long,
        val text: String,
        @SerializedName("pos") val position: Int
)
