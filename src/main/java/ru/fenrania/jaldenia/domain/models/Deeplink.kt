/*
 * Carries a deep link target made of a link type, a view type and optional ids or a URL, read from
 * JSON through Gson names and passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must keep the same field order, with each nullable field preceded by a 1
 * or 0 presence flag. equals and hashCode are written by hand so that links of type ANALYZES count
 * as one value, for example in sets or as map keys.
 */
package ru.fenrania.jaldenia.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Deeplink(
    val value: DeepLinkType? = null,
    val view: DeeplinkViewType? = null,
    @SerializedName("referrals_ids") val referralsIds: List<Long>? = null,
    @SerializedName("clinic_id") val clinicId: Long? = null,
    @SerializedName("doctor_id") val doctorId: Long? = null,
    @SerializedName("analysis_id") val analyzeId: Long? = null,
    @SerializedName("visit_id") val visitId: Long? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("offer_id") val offerId: Long? = null,
    @SerializedName("promo_id") val promoId: Long? = null,
    @SerializedName("program_id") val programId: Long? = null,
    @SerializedName("action_id") val actionId: Long? = null,
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, and a flag of 0 means null with
     * nothing more stored for that field. For referralsIds, a parcel holding 1, 2, 5L, 7L yields
     * listOf(5, 7). Enum names go through valueOf, so a name the reading side does not know
     * throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else DeepLinkType.valueOf(parcel.readString()!!) },
        parcel.readInt().let { if (it == 0) null else DeeplinkViewType.valueOf(parcel.readString()!!) },
        parcel.readInt().let { if (it == 0) null else List(parcel.readInt()) { parcel.readLong() } },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
    )

    // All ANALYZES deeplinks are treated as equal regardless of other fields
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Deeplink

        // value is compared first, so the ANALYZES shortcut below is only reached when both sides
        // are ANALYZES, which keeps equals symmetric.
        if (this.value != other.value) return false
        if (this.value == DeepLinkType.ANALYZES) return true
        if (this.view != other.view) return false
        if (this.referralsIds != other.referralsIds) return false
        if (this.clinicId != other.clinicId) return false
        if (this.doctorId != other.doctorId) return false
        if (this.analyzeId != other.analyzeId) return false
        if (this.visitId != other.visitId) return false
        if (this.url != other.url) return false
        if (this.offerId != other.offerId) return false
        if (this.promoId != other.promoId) return false
        if (this.programId != other.programId) return false
        if (this.actionId != other.actionId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        // Stops after value for ANALYZES so that every ANALYZES link, which equals treats as
        // equal, also gets the same hash. Other links fold in each field with the usual
        // multiply-by-31 step.
        if (value == DeepLinkType.ANALYZES) return result
        result = 31 * result + (view?.hashCode() ?: 0)
        result = 31 * result + (referralsIds?.hashCode() ?: 0)
        result = 31 * result + (clinicId?.hashCode() ?: 0)
        result = 31 * result + (doctorId?.hashCode() ?: 0)
        result = 31 * result + (analyzeId?.hashCode() ?: 0)
        result = 31 * result + (visitId?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (offerId?.hashCode() ?: 0)
        result = 31 * result + (promoId?.hashCode() ?: 0)
        result = 31 * result + (programId?.hashCode() ?: 0)
        result = 31 * result + (actionId?.hashCode() ?: 0)
        return result
    }

    /**
     * Each nullable field is written as 1 plus its payload, or as a lone 0 when null. A list adds
     * its size before its elements, so null ids take one int and [5, 7] take int 1, int 2 and two
     * longs. Any new field must be added at the same position here and in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        value?.let { parcel.writeInt(1); parcel.writeString(it.name) } ?: parcel.writeInt(0)
        view?.let { parcel.writeInt(1); parcel.writeString(it.name) } ?: parcel.writeInt(0)
        referralsIds?.let { parcel.writeInt(1); parcel.writeInt(it.size); it.forEach { parcel.writeLong(it) } } ?: parcel.writeInt(0)
        clinicId?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        doctorId?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        analyzeId?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        visitId?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        parcel.writeString(url)
        offerId?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        promoId?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        programId?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        actionId?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator by the name CREATOR when it rebuilds a Deeplink, or an array of
     * them, from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Deeplink> {
        override fun createFromParcel(parcel: Parcel): Deeplink {
            return Deeplink(parcel)
        }

        override fun newArray(size: Int): Array<Deeplink?> {
            return arrayOfNulls(size)
        }
    }
}
