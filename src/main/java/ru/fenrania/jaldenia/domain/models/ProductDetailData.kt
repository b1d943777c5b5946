/*
 * Describes one product as Gson reads it from JSON. Each property takes the key named in its
 * SerializedName, and both dates are parsed through IsoDateDeserializer. The history list holds
 * ProductMonthAmountData entries, and ProductHistoryData nests this class as its product.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import ru.fenrania.jaldenia.domain.ext.IsoDateDeserializer
import java.time.ZonedDateTime

/**
 * Gson fills fields by reflection without checking Kotlin nullability, so a missing key can leave
 * even name or history null.
 */
data class ProductDetailData(
    @SerializedName("product_id") val id: Long,
    @SerializedName("type_id") val typeId: TypeIdData,
    @SerializedName("subtype_id") val subtypeId: SubtypeIdData?,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("balance") val balance: Float?,
    @SerializedName("debt") val debt: Float?,
    @SerializedName("expense") val expense: Float?,
    @JsonAdapter(IsoDateDeserializer::class)
    @SerializedName("dt_begin") val dateBegin: ZonedDateTime?,
    @JsonAdapter(IsoDateDeserializer::class)
    @SerializedName("dt_end") val dateEnd: ZonedDateTime?,
    @SerializedName("cnt_serv") val servicesCount: Int?,
    @SerializedName("cnt_serv_current") val servicesUsed: Int?,
    @SerializedName("history") val history: List<ProductMonthAmountData>,
)
