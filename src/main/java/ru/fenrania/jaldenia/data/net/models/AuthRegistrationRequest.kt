package ru.fenrania.jaldenia.data.net.models

import ha.b_2
import ru.fenrania.jaldenia.domain.models.Gender

/**
 * gender, phone and birthday have no annotation, so their wire keys follow the property names.
 */
data class AuthRegistrationRequest(
    @b_2("lastname")
    val lastName: String,
    @b_2("firstname")
    val firstName: String,
    @b_2("patronymic")
    val middleName: String = "",
    val gender: Gender,
    val phone: String,
    val birthday: String
)
