package ru.fenrania.jaldenia.data.net.models

import ha.b_2

/**
 * Recovery request; the full name is sent as one string under "fio".
 */
data class AuthRecoveryRequest(
    @b_2("phone")
    val phone: String,
    @b_2("fio")
    val fullName: String,
    @b_2("birthday")
    val birthday: String
)
