/*
 * Gson body whose servicesId property is written under the key services as one string.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class PrivilegeServicesRequest(
    @SerializedName("services")
    val servicesId: String
)
