package app.interactors

import android.location.Location
import app.api3.FeatureFlags
import app.api3.LocationProvider
import app.api3.PrescriptionScreen
import app.api3.ReadyCheck
import app.api3.ResourceProvider
import app.api3.TextSource

class DeviceInteractor(
    private val locationRepository: LocationProvider,
    @JvmField val permissionsRepository: FeatureFlags,
    val resourcesRepository: ResourceProvider,
    private val biometricRepository: ReadyCheck,
    val appsRepository: PrescriptionScreen,
    val appMetaRepository: TextSource
) {
    
    /** The name the about screen reads the app's version by: [appMetaRepository]. */
    @JvmField
    val versionProvider: TextSource = appMetaRepository

    /** The notification-permission check the home screen reads on start. */
    @JvmField
    val notificationSettings = NotificationSettings(permissionsRepository)

    /** Whether biometric sign-in can be used on this device. */
    val isBiometricAvailable: Boolean
        get() = biometricRepository.isReady()

    /**
     * Reads the feature-flag check that gates every location request here.
     */
    fun hasLocationPermission(): Boolean {
        return permissionsRepository.isLocationEnabled()
    }
    
    fun getString(resId: Int, vararg args: Any): String {
        return resourcesRepository.formatString(resId, *args)
    }
    
    /**
     * Every location call goes through the permission gate, so a denied permission never reaches
     * the provider.
     */
    suspend fun getLastKnownOrRequestApproximateLocation(): LocationResult =
        executeLocationOperation { locationRepository.getCurrentLocation() }
    
    suspend fun getLastKnownLocation(): LocationResult =
        executeLocationOperation { locationRepository.getLocationUpdates() }
    
    suspend fun requestApproximateLocation(): LocationResult =
        executeLocationOperation { locationRepository.getLastLocation() }
    
    // Runs the operation only when location permission is granted
    suspend fun executeLocationOperation(
        operation: suspend () -> Location
    ): LocationResult {
        // Without permission the operation never runs and Empty is returned. Exceptions thrown by
        // the operation are not caught and reach the caller.
        if (!hasLocationPermission()) return LocationResult.Empty.EMPTY
        val location = operation()
        return LocationResult.Success(location)
    }
}
