/*
 * Picks the cheapest location it can: a last known fix when present, otherwise one approximate
 * request.
 */
package app.interactors

import android.location.Location
import kotlin.coroutines.Continuation

/**
 * The location operation the clinics map hands to [DeviceInteractor.executeLocationOperation]: the
 * last known location, else a requested approximate one. Both run inside the permission check,
 * so each answers a Success; its location may be null, which the caller's `hasLocation()` sees.
 */
class LastKnownOrApproximateLocationAction(
    private val interactor: DeviceInteractor,
    continuation: Continuation<*>?
) : suspend () -> Location {
    override suspend fun invoke(): Location {
        val lastKnown = interactor.getLastKnownLocation()
        // A request is made only when no last known location exists.
        val result = if (lastKnown.hasLocation()) lastKnown else interactor.requestApproximateLocation()
        // Any result other than Success here would end in a ClassCastException.
        return (result as LocationResult.Success).location
    }
}
