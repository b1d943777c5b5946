/*
 * Declares three suspending lookups of the device Location: last known, current, and updates, each
 * resuming the given continuation.
 */
package app.api3;

import android.location.Location;

import kotlin.coroutines.Continuation;

public interface LocationProvider {

    Object getLastLocation(Continuation<? super Location> continuation);

    Object getCurrentLocation(Continuation<? super Location> continuation);

    Object getLocationUpdates(Continuation<? super Location> continuation);
}
