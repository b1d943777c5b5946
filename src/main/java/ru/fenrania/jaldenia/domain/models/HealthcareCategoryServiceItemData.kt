/*
 * Holds one service item with its category and subcategory names, parsed from JSON and passed
 * between Android components as a Parcel. writeToParcel writes the id, four strings and an
 * optional price, and createFromParcel reads them back in exactly that order.
 */
package ru.fenrania.jaldenia.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HealthcareCategoryServiceItemData(
    val id: Int,
    val code: String,
    @SerializedName("category_name") val categoryName: String,
    @SerializedName("subcategory_name") val subcategoryName: String,
    @SerializedName("service_name") val serviceName: String,
    val price: Float?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(id)
            writeString(code)
            writeString(categoryName)
            writeString(subcategoryName)
            writeString(serviceName)

            // A 0/1 flag precedes the price so a missing price can be told apart from a real one:
            // a price of 1500.0 writes 1 then 1500.0, while null writes only 0.
            if (price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(price)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<HealthcareCategoryServiceItemData> {
        override fun createFromParcel(parcel: Parcel): HealthcareCategoryServiceItemData {
            val id: Int = parcel.readInt()
            val code: String? = parcel.readString()
            val categoryName: String? = parcel.readString()
            val subcategoryName: String? = parcel.readString()
            val serviceName: String? = parcel.readString()

            // Mirrors the price flag, reading the float only when the flag is nonzero so the reads
            // stay in step with what was written.
            val price: Float? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readFloat()
            }

            return HealthcareCategoryServiceItemData(
                id = id,
                code = code ?: throw NullPointerException(),
                categoryName = categoryName ?: throw NullPointerException(),
                subcategoryName = subcategoryName ?: throw NullPointerException(),
                serviceName = serviceName ?: throw NullPointerException(),
                price = price
            )
        }

        override fun newArray(size: Int): Array<HealthcareCategoryServiceItemData?> {
            return arrayOfNulls(size)
        }
    }
}
