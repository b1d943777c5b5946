/*
 * Holds two texts that Gson reads from the broken_text and unpayed_text keys.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class AnalyzesConstantText(@SerializedName("broken_text") val brokenText: String,
                                @SerializedName("unpayed_text") val unpaidText: String)
