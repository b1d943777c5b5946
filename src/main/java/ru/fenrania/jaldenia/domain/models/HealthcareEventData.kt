/*
 * Carries one event record that Gson fills using the snake_case keys in the annotations, and lets
 * Android pass it between components as a Parcelable. The CREATOR rebuilds an instance by reading
 * the fields in exactly the sequence writeToParcel writes them, so the two methods must always
 * change together.
 */
package ru.fenrania.jaldenia.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HealthcareEventData(
    val id: Long,
    val title: String,
    val subtitle: String,
    var programName: String? = null,
    val done: Boolean,
    val access: Boolean,
    @field:SerializedName("specialty_id")
    val specialityId: Long,
    @field:SerializedName("program_id")
    val programId: Long,
    @field:SerializedName("icon")
    val iconUrl: String,
    @field:SerializedName("dt_verbose")
    val dateTimeVerbose: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HealthcareEventData> = object : Parcelable.Creator<HealthcareEventData> {
            // Reads in the same order as writeToParcel. Only programName may come back null; the
            // other strings use !! and throw if a null was written for them.
            override fun createFromParcel(parcel: Parcel): HealthcareEventData {
                return HealthcareEventData(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<HealthcareEventData?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(programName)
        out.writeInt(if (done) 1 else 0)
        out.writeInt(if (access) 1 else 0)
        out.writeLong(specialityId)
        out.writeLong(programId)
        out.writeString(iconUrl)
        out.writeString(dateTimeVerbose)

    }

}
