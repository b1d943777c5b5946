/*
 * Holds one promotion as Gson maps it from JSON keys such as "clinics" or "end_text", and carries
 * it between Android components as a Parcel. writeToParcel and createFromParcel must stay in the
 * same field order, because a Parcel holds bare values with no names. Each nullable Long set is
 * stored as a presence flag, then its count and its values.
 */
package ru.fenrania.jaldenia.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PromotionData(
    val id: Long,
    val title: String,
    val description: String,
    val image: String,
    @field:SerializedName("genders")
    val genderValues: Set<Long>?,
    @field:SerializedName("clinics")
    val clinicValues: Set<Long>?,
    @field:SerializedName("category")
    val referralValues: Set<Long>?,
    @field:SerializedName("end_text")
    val subtitle: String?,
    @field:SerializedName("detail_page_url")
    val url: String,
    @field:SerializedName("referal_id")
    val referralId: String,
    @field:SerializedName("referal_type_id")
    val referralTypeId: String
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      writeLong(id)
      writeString(title)
      writeString(description)
      writeString(image)
      // The set {3, 7} is written as 1, 2, 3L, 7L, while a null set is the single int 0. The same
      // layout is repeated for clinics and referrals.
      genderValues?.let {
        writeInt(1)
        writeInt(it.size)
        it.forEach { value ->
          writeLong(value)
        }
      } ?: writeInt(0)
      clinicValues?.let {
        writeInt(1)
        writeInt(it.size)
        it.forEach { value ->
          writeLong(value)
        }
      } ?: writeInt(0)
      referralValues?.let {
        writeInt(1)
        writeInt(it.size)
        it.forEach { value ->
          writeLong(value)
        }
      } ?: writeInt(0)
      // subtitle may be null. writeString accepts null and readString returns it, so this is the
      // one string read back without !!.
      writeString(subtitle)
      writeString(url)
      writeString(referralId)
      writeString(referralTypeId)
    }
  }

  companion object CREATOR : Parcelable.Creator<PromotionData> {
    override fun createFromParcel(parcel: Parcel): PromotionData {
      // A leading 0 marks a null set, otherwise the size and the values follow
      fun readValues(): MutableSet<Long>? {
        if (parcel.readInt() == 0) return null
        val count = parcel.readInt()
        val values = mutableSetOf<Long>()
        repeat(count) {
          values.add(
            parcel.readLong()
          )
        }
        return values
      }
      // Arguments are read in constructor order, which matches the write order. Moving any one
      // shifts every later read. The !! reads throw if a null reached those strings.
      return PromotionData(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        readValues(),
        readValues(),
        readValues(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<PromotionData?> {
      return arrayOfNulls(size)
    }
  }
}
