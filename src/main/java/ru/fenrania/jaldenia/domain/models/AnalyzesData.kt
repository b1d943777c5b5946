package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class AnalyzesData (
        val count: Int,
        @SerializedName("results")
        val results: List<AnalyzeData>,
        @SerializedName("params")
        val params: List<AnalyzeResult>?
) {
	// Appends the other page's results; count and params stay as they are
	operator fun plus(other: AnalyzesData): AnalyzesData {
		// Concatenates pages in order, so merging an empty page returns equal results; the
		// receiver's count and params are kept.
		return copy(
			results = results + other.results
		)
	}
}
