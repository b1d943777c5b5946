package ru.fenrania.jaldenia.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Сущность коды услуг доступных родственникам
 *
 * @param id id id кода
 * @param serviceId service_id id услуги
 * @param code code код
 * @param status status статус
 * @param date date дата
 * @param fullName fio ФИО
 * @param expireText expire_text срок действия
 */
data class PrivilegeProgramRelativesServiceCodesData(
    @SerializedName("id")
    val id: Long,
    @SerializedName("service_id")
    val serviceId: Long,
    @SerializedName("code")
    val code: String?,
    @SerializedName("date")
    val date: String,
    @SerializedName("expire_text")
    val expireText: String?,
    @SerializedName("fio")
    val fullName: String,
    @SerializedName("status")
    val status: String
) : Parcelable {
    /**
     * Restores instances from a parcel through the private constructor.
     */
    companion object CREATOR : Parcelable.Creator<PrivilegeProgramRelativesServiceCodesData> {
        override fun createFromParcel(parcel: Parcel): PrivilegeProgramRelativesServiceCodesData {
            return PrivilegeProgramRelativesServiceCodesData(parcel)
        }

        override fun newArray(size: Int): Array<PrivilegeProgramRelativesServiceCodesData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Read order must match writeToParcel: two longs, then code, date, expireText, fullName,
     * status.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * No file descriptors are stored, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * code and expireText may be null; date, fullName and status are asserted non-null when read
     * back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(id)
        writeLong(serviceId)
        writeString(code)
        writeString(date)
        writeString(expireText)
        writeString(fullName)
        writeString(status)
    }
}
