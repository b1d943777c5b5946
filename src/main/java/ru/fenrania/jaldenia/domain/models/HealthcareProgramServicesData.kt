/*
 * Wraps a list of service items so the list can travel in a Parcel. writeToParcel writes the count
 * first and then each item's own parcel form. createFromParcel reads the count and then calls the
 * item CREATOR that many times.
 */
package ru.fenrania.jaldenia.domain.models

import android.os.Parcel
import android.os.Parcelable

data class HealthcareProgramServicesData(
    val services: List<HealthcareCategoryServiceItemData>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HealthcareProgramServicesData> =
            object : Parcelable.Creator<HealthcareProgramServicesData> {
                override fun createFromParcel(parcel: Parcel): HealthcareProgramServicesData {
                    // The leading count tells how many items follow: a stored 2 gives two
                    // createFromParcel calls, and a stored 0 gives an empty list.
                    val size = parcel.readInt()
                    val list = ArrayList<HealthcareCategoryServiceItemData>(size)
                    for (i in 0 until size) {
                        list.add(
                            HealthcareCategoryServiceItemData.CREATOR.createFromParcel(parcel)
                        )
                    }
                    return HealthcareProgramServicesData(
                        list
                    )
                }

                override fun newArray(size: Int): Array<HealthcareProgramServicesData?> {
                    return arrayOfNulls(size)
                }

            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(services.size)
        services.forEach { s ->
            s.writeToParcel(out, flags)
        }
    }

}
