/*
 * Clinic record parsed by Gson with nested location and work-time data. It is Serializable, so
 * every nested type must be too. Besides holding fields, it derives a clinic number from the short
 * title, computes the distance to a user's Location in kilometers, and turns the subway hex color
 * into a tint for markers.
 */
package ru.fenrania.jaldenia.domain.models

import android.content.res.ColorStateList
import android.graphics.Color
import android.location.Location
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClinicData(
        @SerializedName("id") val id: Long,
        @SerializedName("ord") val ord: Int,
        @SerializedName("title") val title: String,
        @SerializedName("title_short") val titleShort: String,
        @SerializedName("available") val available: Boolean,
        @SerializedName("phone") val phoneNumber: String,
        @SerializedName("address") val address: String,
        @SerializedName("location") val location: LocationData,
        @SerializedName("near_subway") val nearestSubway: String,
        @SerializedName("subway") val subway: String?,
        @SerializedName("subway_color") val subwayColorHex: String?,
        @SerializedName("tags") val tags: String?,
        @SerializedName("worktime_v2") val workTime: ClinicWorkTime?
) : Serializable {

    /** Returns clinic number if exist. If not - return null */
    val number: Int?
        get() = if (titleShort.contains("№"))
            /**
             * Uses only the text after the first "№". "№12" gives 12, while "№ 12" or "№12a" fail
             * toIntOrNull and give null.
             */
            titleShort.substringAfter("№").toIntOrNull()
        else
            null

    /** Returns distance in kilometers. */
    fun calculateDistanceKm(userLocation: Location): Float {
        val clinicLocation = Location("")
        clinicLocation.latitude = location.lat
        clinicLocation.longitude = location.lng
        // distanceTo returns meters, so 2500 m becomes 2.5 km.
        return clinicLocation.distanceTo(userLocation) / 1000    // in km
    }

    /** Returns subway marker color state list or null if [subwayColorHex] empty or not color in hex. */
    fun resolveSubwayColorAsTint(): ColorStateList? {
        return try {
            // A null hex builds "#null", which parseColor rejects. "FF0000" becomes "#FF0000", a
            // valid RRGGBB color.
            val packColor = Color.parseColor("#$subwayColorHex")
            // One empty state set matches every view state, so the tint is the same in all states.
            ColorStateList(arrayOf(intArrayOf()), intArrayOf(packColor))
        } catch (e: IllegalArgumentException) {
            // colorHex empty or error
            null
        }
    }

}
