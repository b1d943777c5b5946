/*
 * Describes one analysis parameter result as Gson decodes it. SerializedName annotations bind JSON
 * keys such as "dt", "minval" and "full_name" to the Kotlin property names.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, so an instance can be written whole with Java serialization. unit,
 * result, the bounds, numberResult, both comments and analyzeName are nullable; the other
 * properties are non-null types.
 */
data class AnalyzeResult(
        val id: String,
        val status: AnalyzeStatus,
        val payed: Boolean,
        val broken: Boolean,
        val name: String,
        val unit: String?,
        val result: String?,
        @SerializedName("minval")
        val minVal: Double?,
        @SerializedName("maxval")
        val maxVal: Double?,
        @SerializedName("dt")
        val date: String,
        @SerializedName("full_name")
        val fullName: String,
        @SerializedName("number_result")
        val numberResult: Double?,
        @SerializedName("param_id")
        val paramId: Long,
        @SerializedName("result_comment")
        val resultComment: String?,
        @SerializedName("comment")
        val comment: String?,
        @SerializedName("analyze_name")
        val analyzeName: String?
) : Serializable
