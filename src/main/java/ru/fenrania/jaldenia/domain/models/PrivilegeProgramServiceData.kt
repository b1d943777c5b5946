/*
 * Holds one program service with its id, count, used and name, as Gson maps it from JSON, and
 * passes it between Android components as a Parcelable. writeToParcel writes the four fields in
 * order, and Creator reads them back in the same order.
 */
package ru.fenrania.jaldenia.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PrivilegeProgramServiceData(
    @SerializedName("id")
    val id: Long,
    @SerializedName("count")
    val count: Int,
    @SerializedName("used")
    val used: Int,
    @SerializedName("name")
    val name: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(id)
        writeInt(count)
        writeInt(used)
        writeString(name)
    }

    class Creator : Parcelable.Creator<PrivilegeProgramServiceData> {

        override fun createFromParcel(parcel: Parcel): PrivilegeProgramServiceData = with(parcel) {
            // Kotlin evaluates these named arguments in the order written, so the reads follow the
            // write order; name is never written as null, so the !! holds.
            PrivilegeProgramServiceData(
                id = readLong(),
                count = readInt(),
                used = readInt(),
                name = readString()!!
            )
        }

        override fun newArray(size: Int): Array<PrivilegeProgramServiceData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivilegeProgramServiceData> = Creator()
    }
}
