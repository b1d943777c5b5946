/*
 * Describes one healthcare service that Gson can parse and that moves through a Parcel. The
 * secondary constructor reads the fields in the same order that writeToParcel writes them.
 */
package ru.fenrania.jaldenia.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HealthcareServiceData(
    val id: Long,
    val title: String,
    val description: String?,
    @SerializedName("services_type")
    val serviceType: String
) : Parcelable {
    /**
     * The order is id, title, description, serviceType. The !! makes reading throw a
     * NullPointerException if title or serviceType comes back null, while description may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeString(this.title)
        dest.writeString(this.description)
        dest.writeString(this.serviceType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HealthcareServiceData> {
        override fun createFromParcel(parcel: Parcel): HealthcareServiceData {
            return HealthcareServiceData(parcel)
        }

        override fun newArray(size: Int): Array<HealthcareServiceData?> {
            return arrayOfNulls(size)
        }
    }
}
