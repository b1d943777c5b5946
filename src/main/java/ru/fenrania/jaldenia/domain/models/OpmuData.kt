/*
 * Groups one record's patient, customer and agent list; id and number have no SerializedName, so
 * their JSON keys are the property names.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class OpmuData(
        val id: Int?,
        val number: String?,
        val patient: OpmuPatientData,
        val customer: OpmuCustomerData,
        @SerializedName("js_agents") val agents: List<OpmuAgentData>?
)
