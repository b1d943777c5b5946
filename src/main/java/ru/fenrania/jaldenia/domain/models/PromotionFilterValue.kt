/*
 * One selectable filter option: a numeric value, its title and whether it is chosen. isChosen is
 * @Transient, so Gson skips it, but the Parcel keeps it as an int, 1 for true and 0 for false.
 */
package ru.fenrania.jaldenia.domain.models

import android.os.Parcel
import android.os.Parcelable

data class PromotionFilterValue(val value: Long, val title: String, @Transient var isChosen: Boolean = false) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      writeLong(value)
      writeString(title)
      writeInt(if (isChosen) 1 else 0)
    }
  }

  companion object CREATOR : Parcelable.Creator<PromotionFilterValue> {
    override fun createFromParcel(parcel: Parcel): PromotionFilterValue {
      return PromotionFilterValue(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<PromotionFilterValue?> {
      return arrayOfNulls(size)
    }
  }
}
