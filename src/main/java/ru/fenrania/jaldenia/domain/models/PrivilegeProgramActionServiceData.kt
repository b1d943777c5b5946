package ru.fenrania.jaldenia.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Действующая услуга программы привилегий
 *
 * @param id id услуги.
 * @param count количество использований услуги.
 * @param used количество использованных раз
 * @param name название услуги
 * @param active признак активной или дезактивированной услуги
 * @param iconUrl Ссылка на изображение услуги.
 * @param expireText текст о сроке действия услуги
 * @param specialityId id специальности
 * @param info Добавочный текст
 * @param warning Текст предупреждения
 * @param description Описание
 */
data class PrivilegeProgramActionServiceData(
    @SerializedName("id")
    val id: Long,
    @SerializedName("count")
    val count: Int,
    @SerializedName("used")
    val used: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("active")
    val active: Int,
    @SerializedName("icon_url")
    val iconUrl: String?,
    @SerializedName("expire_text")
    val expireText: String?,
    @SerializedName("speciality_id")
    val specialityId: Long?,
    @SerializedName("info")
    val info: String?,
    @SerializedName("warning")
    val warning: String?,
    @SerializedName("description")
    val description: String?
) : Parcelable {

    /**
     * Restores instances from a parcel through the private constructor.
     */
    companion object CREATOR : Parcelable.Creator<PrivilegeProgramActionServiceData> {
        override fun createFromParcel(parcel: Parcel): PrivilegeProgramActionServiceData {
            return PrivilegeProgramActionServiceData(parcel)
        }

        override fun newArray(size: Int): Array<PrivilegeProgramActionServiceData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Fields are read in the exact order writeToParcel writes them; reordering either side shifts
     * every later value.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        // specialityId is preceded by a presence flag
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * No file descriptors are stored, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * name is written without a flag, and the reading constructor asserts it non-null, so a null
     * here would fail on read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(id)
        writeInt(count)
        writeInt(used)
        writeString(name)
        writeInt(active)
        writeString(iconUrl)
        writeString(expireText)
        // A nullable Long has no direct parcel form, so a 1/0 flag is written first and the value
        // only when present.
        specialityId?.let { spId ->
            writeInt(1)
            writeLong(spId)
        } ?: writeInt(0)
        writeString(info)
        writeString(warning)
        writeString(description)
    }
}
