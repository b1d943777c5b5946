/*
 * Holds the LocationManager, looked up once at construction; the cast throws if the context
 * returns no location service.
 */
package resources

import android.content.Context
import android.location.LocationManager

/**
 * The system services the location reads go through, taken from the application context.
 */
class ResourceProvider(context: Context) {
    val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
}
