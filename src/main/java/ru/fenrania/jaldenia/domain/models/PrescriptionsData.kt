/*
 * Wraps the JSON object whose prescriptions key holds the prescription list.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class PrescriptionsData(
    @SerializedName("prescriptions")
    val prescriptions: List<PrescriptionData>,
)
