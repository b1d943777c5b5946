/*
 * Request body with a comment plus referral id and type, both held as strings.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class ServiceRequestForm(
    val comment : String,
    @SerializedName("referal_id") val referralId : String,
    @SerializedName("referal_type_id") val referralTypeId : String
)
