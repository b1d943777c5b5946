/*
 * Describes one service type and implements Parcelable by hand, so it can be put into Android
 * Parcels and Bundles. writeToParcel and Creator.createFromParcel must use the same field order:
 * id, type, title, description, then the nullable flag.
 */
package ru.fenrania.jaldenia.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ServiceTypeData(
    @SerializedName("id") val id: Long,
    @SerializedName("type") val type: Int,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String?,
    @SerializedName("is_comment_required") val isCommentRequired: Boolean?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeInt(type)
        out.writeString(title)
        out.writeString(description)
        // presence flag, followed by the value only when present
        if (isCommentRequired == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isCommentRequired) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ServiceTypeData> {
        override fun createFromParcel(parcel: Parcel): ServiceTypeData {
            // Reads in write order; title was written non-null, so the !! holds. The first int
            // says whether a second follows, so 1,1 gives true, 1,0 false, and a lone 0 null.
            return ServiceTypeData(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ServiceTypeData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceTypeData> = Creator()
    }
}
