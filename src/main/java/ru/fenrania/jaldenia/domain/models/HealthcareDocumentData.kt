/*
 * Holds one document's title and URL and flattens it into a Parcel. The program model writes and
 * reads these records inside its documents list, so the id, title, url order must match on both
 * sides.
 */
package ru.fenrania.jaldenia.domain.models

import android.os.Parcel
import android.os.Parcelable

data class HealthcareDocumentData(
    val id: Long,
    val title: String,
    val url: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeLong(id)
            writeString(title)
            writeString(url)
        }
    }

    companion object CREATOR : Parcelable.Creator<HealthcareDocumentData> {
        override fun createFromParcel(parcel: Parcel): HealthcareDocumentData {
            val id: Long = parcel.readLong()
            val title: String? = parcel.readString()
            val url: String? = parcel.readString()

            // A null title or URL read from the parcel throws NullPointerException.
            return HealthcareDocumentData(
                id = id,
                title = title ?: throw NullPointerException(),
                url = url ?: throw NullPointerException()
            )
        }

        override fun newArray(size: Int): Array<HealthcareDocumentData?> = arrayOfNulls(size)
    }
}
