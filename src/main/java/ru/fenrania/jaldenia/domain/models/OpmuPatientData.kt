/*
 * Carries the patient's personal, document and contact fields, which Gson reads from capitalised
 * JSON keys; the first nine keys match those of OpmuCustomerData, and the rest add age, sex,
 * address, SnilsPatient, work, phone and email.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class OpmuPatientData(
        @SerializedName("FirstName") val firstName: String?,
        @SerializedName("LastName") val lastName: String?,
        @SerializedName("MiddleName") val middleName: String?,
        @SerializedName("Birthday") val birthday: String?,
        @SerializedName("DocTypeId") val docTypeId: Int?, // ID типа документа
        @SerializedName("DocSer") val docSer: String?,
        @SerializedName("DocNo") val docNo: String?,
        @SerializedName("DocDate") val docDate: String?,
        @SerializedName("DocIssuedBy") val docIssuedBy: String?,
        @SerializedName("Age") val age: Int?,
        @SerializedName("Sex") val sex: Int?,
        @SerializedName("Address") val address: String?,
        @SerializedName("SnilsPatient") val snilsPatient: String?,
        @SerializedName("Work") val work: String?,
        @SerializedName("Phone") val phone: String?,
        @SerializedName("Email") val email: String?,
        @SerializedName("pid") val pid: Long,
)
