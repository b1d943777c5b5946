/*
 * The whole promotions payload: the filter options plus the promotion list, which Gson fills from
 * "actions". The filters are parcelled first, followed by the promotion count and each promotion.
 * The creator reads back in that same order, since the Parcel holds no field markers.
 */
package ru.fenrania.jaldenia.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PromotionsData(
  val filters: PromotionFilters,
  @field:SerializedName("actions")
  val promotions: MutableList<PromotionData>
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      filters.writeToParcel(dest, flags)
      writeInt(promotions.size)
      promotions.forEach {
        it.writeToParcel(dest, flags)
      }
    }
  }

  companion object CREATOR : Parcelable.Creator<PromotionsData> {
    override fun createFromParcel(parcel: Parcel): PromotionsData {
      return PromotionsData(
        PromotionFilters.CREATOR.createFromParcel(parcel),
        mutableListOf<PromotionData>().apply {
          // This count must be read only after the filters, because they come first in the parcel.
          val count = parcel.readInt()
          repeat(count) {
            add(PromotionData.CREATOR.createFromParcel(parcel))
          }
        }
      )
    }

    override fun newArray(size: Int): Array<PromotionsData?> {
      return arrayOfNulls(size)
    }
  }
}
