/*
 * Holds one entry as Gson reads it: a numeric id, the date kept as an unparsed string, the
 * cabinet, nested doctor, clinic and specialty objects, and a planned flag.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class EntryData(

    @SerializedName("id")
    val id: Long,

    @SerializedName("date")
    val date: String,

    @SerializedName("cabinet")
    val cabinet: String,

    @SerializedName("doctor")
    val doctor: PersonalDoctorData,

    @SerializedName("clinic")
    val clinic: ClinicData,

    @SerializedName("specialty")
    val specialty: SpecialtyPreviewData,

    @SerializedName("planned")
    val planned: Boolean

)
