/*
 * Holds the form body of a tax deduction request, mapping the payer_f, payer_i and payer_o keys to
 * last, first and patronymic names.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson skips Kotlin null checks, so non-null fields such as phone and years assume the JSON always
 * carries those keys.
 */
data class TaxDeductionData(
    @SerializedName("pid") val pid: Long?,
    @SerializedName("agree") val agree: Boolean,
    @SerializedName("phone") val phone: String,
    @SerializedName("years") val years: String,
    @SerializedName("comment") val comment: String?,
    @SerializedName("payer_f") val payerLastName: String,
    @SerializedName("payer_i") val payerFirstName: String,
    @SerializedName("payer_o") val payerPatronymic: String?,
    @SerializedName("patients") val patients: List<TaxDeductionPatient>,
    @SerializedName("clinic_id") val clinicId: Int?,
    @SerializedName("email") val email: String?,
    @SerializedName("payer_inn") val payerInn: String?,
    @SerializedName("payer_pid") val payerPid: Long?,
    @SerializedName("payer_birthday") val payerBirthday: String?
) : Serializable
