/*
 * Integer constants for navigation, plus two functions that wrap their argument in a
 * MapClinicsCallback and return a NavigationCommand named after the screen.
 */
package navigation

import app.fennotia.ClinicSelection
import app.navigation.NavigationCommand
import callbacks.MapClinicsCallback
import navigation.params.DoctorProfileParams

/**
 * Numbers the navigating code reads before it builds a screen's NavigationCommand; it keeps them
 * only in locals, so no screen depends on their values.
 */
object ScreenIds {
    /**
     * DEFAULT_ID, defaultId, id and value are aliases of DEFAULT, so all of them are 0 and equal
     * to one another, while AUTH, RECEIPT and VISIT_EVALUATION differ from it.
     */
    const val DEFAULT = 0
    const val DEFAULT_ID = DEFAULT
    const val defaultId = DEFAULT
    const val id = DEFAULT
    const val value = DEFAULT
    const val AUTH = 1
    const val RECEIPT = 2
    const val VISIT_EVALUATION = 3

    /** The map of clinics showing [selection]. */
    fun mapClinics(selection: ClinicSelection) = NavigationCommand("MapClinics", MapClinicsCallback(selection, 15), true)

    /** The doctor's profile for [params]. */
    fun doctorProfile(params: DoctorProfileParams) = NavigationCommand("DoctorProfile", MapClinicsCallback(params, 19), true)
}
