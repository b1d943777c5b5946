/*
 * Bundles answers as one string, an optional comment, a rating under the key stars, a visit id and
 * an optional clinic id.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class EvaluateAnswersForm(
    val answers: String,
    val comment: String?,
    @SerializedName("stars")
    val rating: Int,
    @SerializedName("visit_id")
    val visitId: Long,
    @SerializedName("clinic_id")
    val clinicId: Long?
)
