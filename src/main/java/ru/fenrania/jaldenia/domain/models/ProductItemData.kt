/*
 * Models one item record that ProductHistoryData keeps in its items list. Gson maps each property
 * from the JSON key in its SerializedName. The date goes through IsoDateDeserializer, and sign,
 * signTypeId and icon are nested Gson-mapped types.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import ru.fenrania.jaldenia.domain.ext.IsoDateDeserializer
import java.time.ZonedDateTime

/**
 * Only serviceType and subtitle are declared nullable, but Gson can still leave other properties
 * null when their keys are absent.
 */
data class ProductItemData(
    @SerializedName("id") val id: Long,
    @SerializedName("service_type") val serviceType: String?,
    @SerializedName("service_name") val serviceName: String,
    @JsonAdapter(IsoDateDeserializer::class)
    @SerializedName("date") val date: ZonedDateTime,
    @SerializedName("price") val price: Float,
    @SerializedName("amount") val amount: Float,
    @SerializedName("discount") val discount: Float,
    @SerializedName("cnt_serv") val servicesCount: Int,
    @SerializedName("is_paid") val isPaid: Boolean,
    @SerializedName("sign") val sign: SignData,
    @SerializedName("sign_type_id") val signTypeId: TypeOfTransactionData,
    @SerializedName("icon") val icon: ProductIconTypeData,
    @SerializedName("subtitle") val subtitle: String?,
)
