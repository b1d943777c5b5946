/*
 * Describes one key and value entry of a version section. Its type is optional and is written to
 * the Parcel as a presence flag followed by the enum name.
 */
package ru.fenrania.jaldenia.domain.models

import android.os.Parcel
import android.os.Parcelable

data class HealthcareVersionServiceItemData(
    val id: Long,
    val key: String,
    val type: HealthcareSectionItemType?,
    val value: String?
) : Parcelable {
    /**
     * The int flag chooses the branch: 0 means no type, and any other value reads a name and looks
     * it up with valueOf. valueOf throws IllegalArgumentException if the name matches no constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else HealthcareSectionItemType.valueOf(parcel.readString()!!),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeString(this.key)
        // A present type writes 1 and then its name. A null type writes only 0, so no string
        // follows and value is the next field read.
        this.type?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(this.value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HealthcareVersionServiceItemData> {
        override fun createFromParcel(parcel: Parcel): HealthcareVersionServiceItemData {
            return HealthcareVersionServiceItemData(parcel)
        }

        override fun newArray(size: Int): Array<HealthcareVersionServiceItemData?> {
            return arrayOfNulls(size)
        }
    }
}
