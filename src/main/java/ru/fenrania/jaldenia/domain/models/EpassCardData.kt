/*
 * Models one card, with dt_expire read through MillisDateDeserializer and the decimal card number
 * allowed to be null.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import ru.fenrania.jaldenia.domain.ext.MillisDateDeserializer

data class EpassCardData(

    @SerializedName("card_id")
    val cardId: Int,

    @SerializedName("card_number")
    val cardNumber: String,

    @SerializedName("pid")
    val pid: Long,

    @SerializedName("dt_expire")
    @JsonAdapter(MillisDateDeserializer::class)
    val dateExpire: Long?,

    @SerializedName("CardNumberDec")
    val cardNumberDec: String?,

    @SerializedName("isQR")
    val isQR: Boolean

) {

    /**
     * True only when isQR is set and cardNumberDec has non-blank text, so isQR true with a null
     * cardNumberDec gives false.
     */
    fun hasQr() = isQR && !cardNumberDec.isNullOrBlank()

}
