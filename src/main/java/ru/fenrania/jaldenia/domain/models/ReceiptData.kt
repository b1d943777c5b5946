package ru.fenrania.jaldenia.domain.models

import ha.b_2

/**
 * Price, discount and total are each read from the payload as Floats; nothing here derives total
 * from the other two. Items are listed as TalonData entries.
 */
data class ReceiptData(
  @b_2("receipt_id") val receiptId: Long,
  @b_2("receipt_title") val receiptTitle: String,
  @b_2("pid") val pid: Long,
  @b_2("price") val price: Float,
  @b_2("discount") val discount: Float,
  @b_2("total") val total: Float,
  @b_2("is_paid") val isPaid: Boolean,
  @b_2("items_title") val itemsTitle: String,

  @b_2("items") val items: List<TalonData>
)
