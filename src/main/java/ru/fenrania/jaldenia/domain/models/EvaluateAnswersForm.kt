package ru.fenrania.jaldenia.domain.models

import json.JsonName

/**
 * answers goes out as one string; stars is the rating and clinic_id may be null.
 */
data class EvaluateAnswersForm(
    val answers: String,
    val comment: String?,
    @JsonName("stars")
    val rating: Int,
    @JsonName("visit_id")
    val visitId: Long,
    @JsonName("clinic_id")
    val clinicId: Long?
)
