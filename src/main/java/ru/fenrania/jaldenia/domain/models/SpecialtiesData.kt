/*
 * Wraps the list of specialties read from the JSON key specs.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class SpecialtiesData(
    @SerializedName("specs") val specialties: List<SpecialtyPreviewData>
)
