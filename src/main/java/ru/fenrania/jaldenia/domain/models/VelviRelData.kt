/*
 * Carries a card record that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable. The Parcel constructor must read values in the same order that
 * writeToParcel writes them: id, card type name, alert flag, then the three strings.
 */
package ru.fenrania.jaldenia.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VelviRelData(
    @SerializedName("id")                  val id: Long,
    @SerializedName("card_type")           val cardType: VelviRelType,
    @SerializedName("show_alert")          val showAlert: Boolean = true,
    @SerializedName("alert_title")         val alertTitle: String,
    @SerializedName("alert_description")   val alertDescription: String,
    @SerializedName("date")                val date: String,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        VelviRelType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeLong(id)
        out.writeString(cardType.name)
        // True is written as 1, and the constructor treats any nonzero int as true.
        out.writeInt(if (showAlert) 1 else 0)
        out.writeString(alertTitle)
        out.writeString(alertDescription)
        out.writeString(date)
    }

    /**
     * The Android Parcelable framework finds this CREATOR to rebuild instances through the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<VelviRelData> {
        override fun createFromParcel(parcel: Parcel) = VelviRelData(parcel)
        override fun newArray(size: Int): Array<VelviRelData?> = arrayOfNulls(size)
    }
}
