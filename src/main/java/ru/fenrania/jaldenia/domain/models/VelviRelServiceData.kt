package ru.fenrania.jaldenia.domain.models

import android.os.Parcel
import android.os.Parcelable
import ha.b_2

data class VelviRelServiceData(
    @b_2("id")
    val id: Long,
    @b_2("name")
    val name: String,
    @b_2("description")
    val description: String,
    @b_2("phone")
    val phone: String,
) : Parcelable {
    /**
     * Read order must match writeToParcel: id, name, description, phone. The !! makes a null
     * string fail here with an exception.
     */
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

        override fun newArray(size: Int): Array<VelviRelServiceData?> {
            return arrayOfNulls(size)
        }
    }
}
