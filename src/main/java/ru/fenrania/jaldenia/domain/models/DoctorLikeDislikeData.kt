/*
 * Gson model of a like or dislike response whose only field is a boolean result.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class DoctorLikeDislikeData(
    @SerializedName("result") val result: Boolean
)
