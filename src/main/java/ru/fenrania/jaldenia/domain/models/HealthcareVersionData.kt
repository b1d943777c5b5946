/*
 * Describes one program version with a price, its sections and the id of its program. The class is
 * parsed by Gson and moves through a Parcel. Sections are written as a count followed by each
 * section's own parcel data, and the reading constructor takes them back in the same order.
 */
package ru.fenrania.jaldenia.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HealthcareVersionData(
    val id: Long,
    val name: String,
    val price: String,
    val sections: List<HealthcareVersionSectionData>,
    @SerializedName("program_id")
    val programId: Long
) : Parcelable {
    /**
     * Arguments are evaluated in order, so the section count and the sections are read between
     * price and programId, just as writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<HealthcareVersionSectionData>().apply {
            val sectionsCount = parcel.readInt()
            repeat(sectionsCount) {
                val section = HealthcareVersionSectionData.createFromParcel(parcel)
                add(section)
            }
        },
        parcel.readLong()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeString(this.name)
        dest.writeString(this.price)
        // The size goes first so the reader knows how many sections to take. For example, two
        // sections write 2 followed by each section's data, and an empty list writes only 0.
        dest.writeInt(this.sections.size)
        sections.forEach {
            it.writeToParcel(dest, flags)
        }
        // programId comes after the sections, so it can only be read once all sections have been
        // read.
        dest.writeLong(this.programId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HealthcareVersionData> {
        override fun createFromParcel(parcel: Parcel): HealthcareVersionData {
            return HealthcareVersionData(parcel)
        }

        override fun newArray(size: Int): Array<HealthcareVersionData?> {
            return arrayOfNulls(size)
        }
    }
}
