/*
 * Holds service items grouped under string keys and sends them through an Android Parcel.
 * writeToParcel writes the entry count, then for each entry its key, its list size and each item
 * through that item's own writeToParcel. createFromParcel reads the same sequence in the same
 * order, so the two methods must change together. The LinkedHashMap keeps entries in the order
 * they were read.
 */
package ru.fenrania.jaldenia.domain.models

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashMap

data class HealthcareProgramTypedData(val services: Map<String, List<HealthcareCategoryServiceItemData>>) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The leading count tells the reader how many entries follow. An empty map writes just 0
        // and reads back as an empty map.
        dest.writeInt(services.size)
        services.forEach { key, values ->
            dest.writeString(key)
            // For a map {"a" to three items, "b" to none}, the parcel holds 2, "a", 3, the three
            // items, "b", 0.
            dest.writeInt(values.size)
            values.forEach { value ->
                value.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HealthcareProgramTypedData> {
        override fun createFromParcel(parcel: Parcel): HealthcareProgramTypedData {
            val mapCount = parcel.readInt()
            // Keys are taken as read, without a null check
            val map = LinkedHashMap<String?, List<HealthcareCategoryServiceItemData>>(mapCount)
            repeat(mapCount) {
                val key = parcel.readString()
                val valuesCount = parcel.readInt()
                val values = mutableListOf<HealthcareCategoryServiceItemData>()
                repeat(valuesCount) {
                    // Each item must read exactly what its writeToParcel wrote, or every later key
                    // and count is read from the wrong position.
                    val value = HealthcareCategoryServiceItemData.createFromParcel(parcel)
                    values.add(value)
                }
                // If the parcel repeats a key, the later list replaces the earlier one.
                map[key] = values
            }
            @Suppress("UNCHECKED_CAST")
            return HealthcareProgramTypedData(map as Map<String, List<HealthcareCategoryServiceItemData>>)
        }

        override fun newArray(size: Int): Array<HealthcareProgramTypedData?> {
            return arrayOfNulls(size)
        }
    }
}
