/*
 * Gson body for registering a new user.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName
import ru.fenrania.jaldenia.domain.models.Gender

data class AuthRegistrationRequest(
    @SerializedName("lastname")
    val lastName: String,
    @SerializedName("firstname")
    val firstName: String,
    @SerializedName("patronymic")
    val middleName: String = "",
    val gender: Gender,
    val phone: String,
    val birthday: String
)
