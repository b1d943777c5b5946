/*
 * Gson request body with a Long service_id plus name, birthday and phone, all sent as non-null
 * strings.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class PrivilegePromoRequest(
    @SerializedName("service_id")
    val serviceId: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("birthday")
    val birthday: String,
    @SerializedName("phone")
    val phone: String,
)
