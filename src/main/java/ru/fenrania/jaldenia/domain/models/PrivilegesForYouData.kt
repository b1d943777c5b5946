/*
 * Carries the services of the offered program and the service lists of each custom program, as a
 * Parcelable whose lists may be null. writeToParcel marks each list with a presence flag, 0 for
 * null and 1 otherwise, then writes sizes and elements. Creator.createFromParcel reads the same
 * flags and sizes in the same order to rebuild the lists.
 */
package ru.fenrania.jaldenia.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Список услуг по предложенной программе и по кастомным программам
 */
data class PrivilegesForYouData(
    val offerProgram: List<PrivilegeProgramServiceData>?,
    val customProgram: List<List<PrivilegeProgramServiceData>>?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // The flag keeps null apart from an empty list: null writes only 0, while an empty list
        // writes 1 and then size 0.
        if (offerProgram == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(offerProgram.size)
            offerProgram.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (customProgram == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(customProgram.size)
            // Custom programs are nested, so each inner list writes its own size before its
            // services; two programs with 3 and 1 services write 2, 3, three records, 1, one
            // record.
            customProgram.forEach { psdArray ->
                writeInt(psdArray.size)
                psdArray.forEach { psd ->
                    psd.writeToParcel(out, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<PrivilegesForYouData> {

        override fun createFromParcel(parcel: Parcel): PrivilegesForYouData = with(parcel) {
            // The flag is read first, and on 0 nothing more is read for this list, so the field
            // stays null.
            val offerProgram = if (readInt() == 0) null else {
                val offerSize = readInt()
                ArrayList<PrivilegeProgramServiceData>(offerSize).also { list ->
                    repeat(offerSize) {
                        list.add(PrivilegeProgramServiceData.CREATOR.createFromParcel(this))
                    }
                }
            }
            // The parcel has no field names, so offerProgram must be fully read before this flag,
            // matching the write order.
            val customProgram = if (readInt() == 0) null else {
                val arraySize = readInt()
                ArrayList<ArrayList<PrivilegeProgramServiceData>>(arraySize).also { list ->
                    repeat(arraySize) {
                        val listSize = readInt()
                        val localList = ArrayList<PrivilegeProgramServiceData>(listSize)
                        repeat(listSize) {
                            localList.add(PrivilegeProgramServiceData.CREATOR.createFromParcel(this))
                        }
                        list.add(localList)
                    }
                }
            }

            PrivilegesForYouData(
                offerProgram = offerProgram,
                customProgram = customProgram
            )
        }

        override fun newArray(size: Int): Array<PrivilegesForYouData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivilegesForYouData> = Creator()
    }
}
