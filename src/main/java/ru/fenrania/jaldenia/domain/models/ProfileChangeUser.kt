/*
 * Carries the personal details and identity-document fields for a profile change. Gson maps each
 * field to a capitalized JSON key.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Dates stay plain strings, so nothing here checks their format. Sex and the document type are
 * integer codes. Only middleName and reason accept null.
 */
data class ProfileChangeUser(
    @SerializedName("LastName") val lastName: String,
    @SerializedName("FirstName") val firstName: String,
    @SerializedName("MiddleName") val middleName: String?,
    @SerializedName("Sex") val sex: Int,
    @SerializedName("Birthday") val birthday: String,
    @SerializedName("DocTypeId") val docType: Int,
    @SerializedName("DocSer") val docSer: String,
    @SerializedName("DocNo") val docNo: String,
    @SerializedName("DocDate") val docDate: String,
    @SerializedName("DocIssuedBy") val docIssuedBy: String,
    @SerializedName("Address") val address: String,
    @SerializedName("Phone") val phone: String,
    @SerializedName("Email") val email: String,
    @SerializedName("Reason") val reason: String?,
)
