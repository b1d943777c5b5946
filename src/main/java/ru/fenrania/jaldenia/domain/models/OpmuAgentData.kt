/*
 * Gson-mapped person record read from capitalized JSON keys. Every field is nullable, so missing
 * keys stay null. Birthday is kept as a raw string and is not parsed.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class OpmuAgentData(
    @SerializedName("FirstName")
    val firstName: String?,
    @SerializedName("LastName")
    val lastName: String?,
    @SerializedName("MiddleName")
    val middleName: String?,
    @SerializedName("Birthday")
    val birthday: String?,
    @SerializedName("relId")
    val relId: Int?,
    @SerializedName("pid")
    val pid: Long?,
    @SerializedName("IsJur")
    val isJur: Boolean?
)
