/*
 * Holds a service's id, name, description and phone, read from JSON by Gson and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor share a fixed
 * order, a long and then three strings, so a new field must be added to both in the same place.
 */
package ru.fenrania.jaldenia.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VelviRelServiceData(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("phone")
    val phone: String,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeString(description)
        out.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VelviRelServiceData> {
        override fun createFromParcel(parcel: Parcel): VelviRelServiceData {
            return VelviRelServiceData(parcel)
        }

        /**
         * The array comes back filled with nulls for the framework to populate.
         */
        override fun newArray(size: Int): Array<VelviRelServiceData?> {
            return arrayOfNulls(size)
        }
    }
}
