/*
 * Gson-mapped operation record whose six fields convert one-to-one into a ProductData.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class OperationData(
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
    val order: Int
) {

    /**
     * Arguments are passed by position, so ProductData's parameters must stay in this order; name
     * and description are both strings and would swap silently.
     */
    fun toProductData(): ProductData {
        return ProductData(
            id,
            typeId,
            subtypeId,
            name,
            description,
            order
        )
    }
}
