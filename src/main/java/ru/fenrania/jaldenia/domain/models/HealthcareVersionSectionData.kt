/*
 * Describes a titled section that holds a list of service items, and moves it through a Parcel.
 * The parcel data is the id, the title, the item count and each item's own data. The reading
 * constructor depends on this exact order, and each item's parcel data sits inline between this
 * section's fields and whatever follows.
 */
package ru.fenrania.jaldenia.domain.models

import android.os.Parcel
import android.os.Parcelable

data class HealthcareVersionSectionData(
    val id: Long,
    val title: String,
    val items: List<HealthcareVersionServiceItemData>
) : Parcelable {
    /**
     * The !! throws if title was written null. The apply block reads the count and then that many
     * items into a new mutable list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        mutableListOf<HealthcareVersionServiceItemData>().apply {
            val size = parcel.readInt()
            repeat(size) {
                val service = HealthcareVersionServiceItemData.createFromParcel(parcel)
                add(service)
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeString(this.title)
        // A count of 0 writes no items, and reading it back gives an empty list.
        dest.writeInt(this.items.size)
        this.items.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HealthcareVersionSectionData> {
        override fun createFromParcel(parcel: Parcel): HealthcareVersionSectionData {
            return HealthcareVersionSectionData(parcel)
        }

        override fun newArray(size: Int): Array<HealthcareVersionSectionData?> {
            return arrayOfNulls(size)
        }
    }
}
