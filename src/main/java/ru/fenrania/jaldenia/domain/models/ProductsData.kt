/*
 * Holds the account summary that Gson builds from JSON. It has a required balance, optional
 * per-category amounts that may be null, and lists of operations and products.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class ProductsData(
    @SerializedName("balance") val balance: Float,
    // Долги
    @SerializedName("debt") val debt: Float?,
    // Анализы
    @SerializedName("analyzes") val analyzes: Float?,
    // Курсы
    @SerializedName("\u0441ourse") val course: Float?,
    // Счета на оплату
    @SerializedName("invoice") val invoice: Float?,

    @SerializedName("operations") val operations: List<OperationData>,
    @SerializedName("products") val products: List<ProductData>
)
