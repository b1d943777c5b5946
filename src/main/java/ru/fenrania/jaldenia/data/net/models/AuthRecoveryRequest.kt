/*
 * Gson body for account recovery; phone, full name and birthday are all required strings.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class AuthRecoveryRequest(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("fio")
    val fullName: String,
    @SerializedName("birthday")
    val birthday: String
)
