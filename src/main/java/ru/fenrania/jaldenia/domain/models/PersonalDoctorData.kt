/*
 * Describes one doctor as parsed by Gson, with each JSON key mapped to a field through
 * @SerializedName, and builds display names from the three name parts each time they are read;
 * being Serializable, it can be passed along whole.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PersonalDoctorData(
    @SerializedName("id") val id: Long,
    @SerializedName("available") val available: Boolean,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("middle_name") val middleName: String,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("rating") val rating: Float?,
    @SerializedName("experience") val experience: String?,
    @SerializedName("grade") val grade: String?
) : Serializable {
    /**
     * The last name sits on its own line; with an empty middle name, the second line ends in a
     * space.
     */
    val fullName: String
        get() = lastName + "\n" + firstName + " " + middleName

    // "Lastname F. M." – the middle initial is left out when there is no middle name
    val nameInitials: String
        get() = lastName + " " + firstName[0] + "." +
                if (!middleName.isBlank()) " " + middleName[0] + "."
                else ""
}
