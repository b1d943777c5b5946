/*
 * Gson maps one research entry with its doctor and specialty as nested objects; fileLink and html
 * are the only nullable fields, so either may be missing.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class ResearchData(
    @SerializedName("id") val id: Long,
    @SerializedName("date") val date: String,
    @SerializedName("doctor") val doctor: PersonalDoctorData,
    @SerializedName("specialty") val specialty: SpecialtyPreviewData,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("file_link") val fileLink: String?,
    @SerializedName("html") val html: String?
)
