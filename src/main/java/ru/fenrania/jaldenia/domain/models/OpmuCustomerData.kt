/*
 * Holds the customer's name, birthday and identity-document fields, which Gson reads from
 * capitalised JSON keys such as FirstName and DocSer; every property is nullable, so a missing key
 * leaves it null.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class OpmuCustomerData(
        @SerializedName("FirstName") val firstName: String?,
        @SerializedName("LastName") val lastName: String?,
        @SerializedName("MiddleName") val middleName: String?,
        @SerializedName("Birthday") val birthday: String?,
        @SerializedName("DocTypeId") val docTypeId: Int?, // ID типа документа
        @SerializedName("DocSer") val docSer: String?,
        @SerializedName("DocNo") val docNo: String?,
        @SerializedName("DocDate") val docDate: String?,
        @SerializedName("DocIssuedBy") val docIssuedBy: String?,
        @SerializedName("pid") val pid: Long?,
)
