package ru.fenrania.jaldenia.domain.models

import json.JsonName
import java.io.Serializable

/**
 * JSON field names map snake_case keys to these properties; the class is Serializable so it can be
 * passed whole between screens.
 */
data class PersonalDoctorData(
    @JsonName("id") val id: Long,
    @JsonName("available") val available: Boolean,
    @JsonName("first_name") val firstName: String,
    @JsonName("last_name") val lastName: String,
    @JsonName("middle_name") val middleName: String,
    @JsonName("avatar") val avatar: String?,
    @JsonName("rating") val rating: Float?,
    @JsonName("experience") val experience: String?,
    @JsonName("grade") val grade: String?
) : Serializable {
    /**
     * Two lines, surname first, e.g. "Ivanov\nPetr Sergeevich"; a blank middle name leaves a
     * trailing space.
     */
    val fullName: String
        get() = lastName + "\n" + firstName + " " + middleName

    // "Lastname F. M." – the middle initial is left out when there is no middle name
    val nameInitials: String
        get() = lastName + " " + firstName[0] + "." +
                if (!middleName.isBlank()) " " + middleName[0] + "."
                else ""
}
