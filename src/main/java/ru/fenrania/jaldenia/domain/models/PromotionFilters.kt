/*
 * Groups the gender, clinic and referral filter options, with referrals filled from the Gson key
 * "category". Each list is parcelled as its size followed by its elements, and each element is
 * written and read by PromotionFilterValue itself.
 */
package ru.fenrania.jaldenia.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PromotionFilters(
    val gender: MutableList<PromotionFilterValue> = mutableListOf(),
    val clinics: MutableList<PromotionFilterValue> = mutableListOf(),
    @field:SerializedName("category")
    val referrals: MutableList<PromotionFilterValue> = mutableListOf()
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      writeInt(gender.size)
      gender.forEach { it.writeToParcel(dest, flags) }
      writeInt(clinics.size)
      clinics.forEach { it.writeToParcel(dest, flags) }
      writeInt(referrals.size)
      referrals.forEach { it.writeToParcel(dest, flags) }
    }
  }

  companion object CREATOR : Parcelable.Creator<PromotionFilters> {
    override fun createFromParcel(parcel: Parcel): PromotionFilters {
      // Reads a count, then that many values. The three calls below fill gender, clinics and
      // referrals in the order they were written. For example, two genders and nothing else gives
      // 2, value, value, 0, 0.
      fun readFilters(): MutableList<PromotionFilterValue> {
        val count = parcel.readInt()
        val filters = mutableListOf<PromotionFilterValue>()
        repeat(count) {
          filters.add(PromotionFilterValue.CREATOR.createFromParcel(parcel))
        }
        return filters
      }
      return PromotionFilters(
        readFilters(), readFilters(), readFilters()
      )
    }

    override fun newArray(size: Int): Array<PromotionFilters?> {
      return arrayOfNulls(size)
    }
  }
}
