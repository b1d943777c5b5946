/*
 * Gson wrapper for a JSON object whose clinics key holds the list of clinics.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class ClinicsData(
    @SerializedName("clinics") val clinics: List<ClinicData>
)
