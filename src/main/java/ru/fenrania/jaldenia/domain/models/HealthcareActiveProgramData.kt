/*
 * Holds one active healthcare program, filled from JSON by Gson through the SerializedName keys,
 * and flattens it into an Android Parcel and back. writeToParcel and CREATOR.createFromParcel must
 * write and read the fields in the same order. Each nullable number carries a leading 0/1 presence
 * flag. Each list is written as its size followed by its items, and the items use their own
 * Parcelable code on the same parcel.
 */
package ru.fenrania.jaldenia.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HealthcareActiveProgramData(
    val id: Long,
    val title: String,
    val subtitle: String?,
    val total: Int?,
    val current: Int?,
    val services: List<HealthcareServiceData>,
    val documents: List<HealthcareDocumentData>,
    @SerializedName("parent_id") val parentId: Long?,
    @SerializedName("start") val startDate: String,
    @SerializedName("end") val endDate: String,
    @SerializedName("is_cource") val isCourse: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeLong(id)
            writeString(title)
            writeString(subtitle)

            // Presence flag: 0 means null and nothing else is written, while 1 is followed by the
            // value, so total = 5 writes 1 then 5.
            if (total == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(total)
            }

            if (current == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(current)
            }

            // The size comes first so the reader knows how many service records to read back; an
            // empty list writes only 0.
            writeInt(services.size)
            services.forEach { it.writeToParcel(out, flags) }

            writeInt(documents.size)
            documents.forEach { it.writeToParcel(out, flags) }

            if (parentId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(parentId)
            }

            writeString(startDate)
            writeString(endDate)
            // The Boolean is stored as an int: 1 for true, 0 for false.
            writeInt(if (isCourse) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<HealthcareActiveProgramData> {
        override fun createFromParcel(parcel: Parcel): HealthcareActiveProgramData {
            val id: Long = parcel.readLong()
            val title: String? = parcel.readString()
            val subtitle: String? = parcel.readString()

            // Reads the flag written for total; any nonzero flag means an int value follows.
            val total: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val current: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val servicesSize: Int = parcel.readInt()
            // The list is presized to the count just read and filled by reading that many services
            // in turn, each advancing the shared parcel position, so the documents count read next
            // starts right after them.
            val services = ArrayList<HealthcareServiceData>(servicesSize).apply {
                repeat(servicesSize) {
                    add(HealthcareServiceData.CREATOR.createFromParcel(parcel))
                }
            }

            val documentsSize: Int = parcel.readInt()
            val documents = ArrayList<HealthcareDocumentData>(documentsSize).apply {
                repeat(documentsSize) {
                    add(HealthcareDocumentData.CREATOR.createFromParcel(parcel))
                }
            }

            val parentId: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            val startDate: String? = parcel.readString()
            val endDate: String? = parcel.readString()
            // Any nonzero int reads back as true, matching the 1/0 written for isCourse.
            val isCourse: Boolean = parcel.readInt() != 0

            return HealthcareActiveProgramData(
                id = id,
                title = title ?: throw NullPointerException(),
                subtitle = subtitle,
                total = total,
                current = current,
                services = services,
                documents = documents,
                parentId = parentId,
                startDate = startDate ?: throw NullPointerException(),
                endDate = endDate ?: throw NullPointerException(),
                isCourse = isCourse
            )
        }

        override fun newArray(size: Int): Array<HealthcareActiveProgramData?> = arrayOfNulls(size)
    }
}
