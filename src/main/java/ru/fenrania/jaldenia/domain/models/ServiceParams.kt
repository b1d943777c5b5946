/*
 * Carries a service id and numeric type as a java.io.Serializable value.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ServiceParams(
    @SerializedName("id") val id: Long,
    @SerializedName("type") val type: Int
) : Serializable
