/*
 * Location reads for callers that drive the coroutine contract by hand. Each override wraps a
 * suspend block and starts it on the caller's continuation, which either returns the result at
 * once or suspends. There are two sources: a one-shot network fix, and the newest cached fix
 * across enabled providers.
 */
package notifications

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.os.CancellationSignal
import app.api3.LocationProvider
import kotlinx.coroutines.suspendCancellableCoroutine
import resources.ResourceProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The device's location for DeviceInteractor, which asks only after the location permission was
 * granted. Reads that find no location fail with IllegalStateException.
 */
@SuppressLint("MissingPermission")
class NotificationManager2(
    private val context: Context,
    private val resourceProvider: ResourceProvider,
) : LocationProvider {

    /**
     * This is a getter, not a stored field, so the manager is fetched from resourceProvider on
     * each use.
     */
    private val locationManager: LocationManager get() = resourceProvider.locationManager

    /** A fresh approximate fix from the network provider (DeviceInteractor.requestApproximateLocation). */
    override fun getLastLocation(continuation: Continuation<in Location>): Any? =
        suspend { approximateFix() }.startCoroutineUninterceptedOrReturn(continuation)

    /** The last known location, else a fresh approximate fix. */
    override fun getCurrentLocation(continuation: Continuation<in Location>): Any? =
        suspend { lastKnownOrNull() ?: approximateFix() }.startCoroutineUninterceptedOrReturn(continuation)

    /** The last known location of any provider (DeviceInteractor.getLastKnownLocation). */
    override fun getLocationUpdates(continuation: Continuation<in Location>): Any? =
        suspend { lastKnownOrNull() ?: throw IllegalStateException("No last known location") }
            .startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun approximateFix(): Location = suspendCancellableCoroutine { continuation ->
        val cancellationSignal = CancellationSignal()
        // Cancelling the waiting coroutine cancels the platform request through the signal.
        continuation.invokeOnCancellation { cancellationSignal.cancel() }
        // Asks only the network provider and delivers the fix on the main thread; a null fix
        // becomes IllegalStateException.
        LocationManagerCompat.getCurrentLocation(
            locationManager, LocationManager.NETWORK_PROVIDER, cancellationSignal,
            ContextCompat.getMainExecutor(context)
        ) { location ->
            if (location != null) continuation.resume(location)
            else continuation.resumeWithException(IllegalStateException("No approximate location"))
        }
    }

    /**
     * Only enabled providers are read. Nulls are dropped and the newest by time wins, so a network
     * fix at 2000 ms beats a GPS fix at 1000 ms; with no cached fix the result is null.
     */
    private fun lastKnownOrNull(): Location? = locationManager.getProviders(true)
        .mapNotNull { locationManager.getLastKnownLocation(it) }
        .maxByOrNull { it.time }
}
