/*
 * Holds one relatives-program service that Gson builds from JSON keys such as icon_url, and lets
 * it pass between Android components as a Parcelable. writeToParcel writes the scalar fields in a
 * fixed order, then the number of codes, then each code record. Creator.createFromParcel reads
 * them back in exactly that order, so the two methods must change together.
 */
package ru.fenrania.jaldenia.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PrivilegeProgramRelativesServiceData(
    @SerializedName("id")
    val id: Long,
    @SerializedName("count")
    val count: Int,
    @SerializedName("used")
    val used: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("icon_url")
    val iconUrl: String?,
    @SerializedName("warning")
    val warning: String?,
    @SerializedName("codes")
    val codes: List<PrivilegeProgramRelativesServiceCodesData>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(id)
        writeInt(count)
        writeInt(used)
        writeString(name)
        writeString(iconUrl)
        writeString(warning)
        writeInt(codes.size)
        // Each code writes itself after the count written just before it, which tells the reader
        // how many records follow; for example, 2 codes give the int 2, then two code records.
        codes.forEach { it.writeToParcel(out, flags) }
    }

    class Creator : Parcelable.Creator<PrivilegeProgramRelativesServiceData> {

        override fun createFromParcel(parcel: Parcel): PrivilegeProgramRelativesServiceData = with(parcel) {
            val id = readLong()
            val count = readInt()
            val used = readInt()
            // name is non-null when written, so the !! holds for parcels made by writeToParcel; a
            // null at this position would throw NullPointerException.
            val name = readString()!!
            val iconUrl = readString()
            val remark = readString()
            val codesCount = readInt()
            // Each element is rebuilt through the code type's own CREATOR, mirroring the write
            // loop, and reads exactly codesCount records.
            val codes = List(codesCount) {
                PrivilegeProgramRelativesServiceCodesData.CREATOR.createFromParcel(parcel)
            }

            PrivilegeProgramRelativesServiceData(
                id = id,
                count = count,
                used = used,
                name = name,
                iconUrl = iconUrl,
                warning = remark,
                codes = codes
            )
        }

        override fun newArray(size: Int): Array<PrivilegeProgramRelativesServiceData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivilegeProgramRelativesServiceData> = Creator()
    }
}
