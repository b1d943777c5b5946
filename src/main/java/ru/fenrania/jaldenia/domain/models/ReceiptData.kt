/*
 * Gson model for one receipt with its price, discount, total and paid flag, plus the TalonData
 * items it lists under an items title.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class ReceiptData(
  @SerializedName("receipt_id") val receiptId: Long,
  @SerializedName("receipt_title") val receiptTitle: String,
  @SerializedName("pid") val pid: Long,
  @SerializedName("price") val price: Float,
  @SerializedName("discount") val discount: Float,
  @SerializedName("total") val total: Float,
  @SerializedName("is_paid") val isPaid: Boolean,
  @SerializedName("items_title") val itemsTitle: String,

  @SerializedName("items") val items: List<TalonData>
)
