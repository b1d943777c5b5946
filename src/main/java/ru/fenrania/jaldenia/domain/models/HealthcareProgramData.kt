/*
 * Holds one program as Gson delivers it, with snake_case keys such as ord and start_price mapped
 * onto the properties, and makes it Parcelable for Android intents and bundles. createFromParcel
 * must read the eight fields in the same order and with the same types that writeToParcel writes
 * them. All four strings are non-null and unwrapped with !!, so a null written in any of them
 * makes reading throw.
 */
package ru.fenrania.jaldenia.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HealthcareProgramData(
    val id: Long,
    val name: String,
    val category: String,
    val description: String,
    @field:SerializedName("full_description")
    val fullDescription: String,
    @field:SerializedName("program_group")
    val programGroupId: Long,
    @field:SerializedName("start_price")
    val startPrice: Float,
    @field:SerializedName("ord")
    val order: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HealthcareProgramData> = object : Parcelable.Creator<HealthcareProgramData> {
            override fun createFromParcel(parcel: Parcel): HealthcareProgramData {
                return HealthcareProgramData(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readFloat(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<HealthcareProgramData?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeString(category)
        out.writeString(description)
        out.writeString(fullDescription)
        out.writeLong(programGroupId)
        out.writeFloat(startPrice)
        out.writeInt(order)
    }

}
