/*
 * Describes one product that Gson maps from JSON, with a type and an optional subtype, and is
 * java.io.Serializable so it can be passed or stored as a serialized object.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductData(
    @SerializedName("id")
    val id: Long,
    @SerializedName("type_id")
    val typeId: TypeIdData,
    @SerializedName("subtype_id")
    val subtypeId: SubtypeIdData?,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("order")
    val order: Int,
) : Serializable
