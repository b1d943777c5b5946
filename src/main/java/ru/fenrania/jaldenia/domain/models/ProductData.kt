package ru.fenrania.jaldenia.domain.models

import ha.b_2
import java.io.Serializable

/**
 * Serializable rather than Parcelable, so typeId and a non-null subtypeId must be Serializable
 * too; order is an Int taken from the server.
 */
data class ProductData(
    @b_2("id")
    val id: Long,
    @b_2("type_id")
    val typeId: TypeIdData,
    @b_2("subtype_id")
    val subtypeId: SubtypeIdData?,
    @b_2("name")
    val name: String,
    @b_2("description")
    val description: String,
    @b_2("order")
    val order: Int,
) : Serializable
