/*
 * Answers the FeatureFlags questions by asking a system service or PackageManager at the moment of
 * each call. The permission checks all go through the granted helper; the rest query connectivity,
 * notification, biometric and package services directly.
 */
package app.pay

import android.Manifest
import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.biometric.BiometricManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.api3.FeatureFlags

/**
 * What the app is allowed and able to do on this device right now: permissions, notifications,
 * network and biometrics, read afresh on every call.
 */
class AppLifecycleObserver(private val application: Application) : FeatureFlags {

    /** Every permission the manifest asks for is granted. */
    override fun isAuthorized(): Boolean {
        val info: PackageInfo = application.packageManager
            .getPackageInfo(application.packageName, PackageManager.GET_PERMISSIONS)
        // A package that requests no permissions has null flags and counts as authorized. An empty
        // array also gives true, since all is true for no elements.
        val flags = info.requestedPermissionsFlags ?: return true
        // Infix and binds tighter than !=, so each flag is masked with
        // REQUESTED_PERMISSION_GRANTED before the test.
        return flags.all { it and PackageInfo.REQUESTED_PERMISSION_GRANTED != 0 }
    }

    override fun isOnline(): Boolean {
        val manager = application.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // A missing service or no capabilities give false. NET_CAPABILITY_INTERNET means the
        // network is meant to reach the internet, not that this was validated.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    override fun isNotificationsEnabled(): Boolean =
        NotificationManagerCompat.from(application).areNotificationsEnabled()

    /** Fine or coarse location is granted; DeviceInteractor asks for no location without it. */
    override fun isLocationEnabled(): Boolean =
        granted(Manifest.permission.ACCESS_FINE_LOCATION) || granted(Manifest.permission.ACCESS_COARSE_LOCATION)

    override fun isBiometricEnabled(): Boolean =
        BiometricManager.from(application).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS

    /**
     * Tests only that the Google Play services package is installed. getPackageInfo throws when it
     * is absent, and runCatching turns that into false.
     */
    override fun isMapEnabled(): Boolean =
        runCatching { application.packageManager.getPackageInfo("com.google.android.gms", 0) }.isSuccess

    override fun hasCameraPermission(): Boolean = granted(Manifest.permission.CAMERA)

    /**
     * From API 33 image reads need READ_MEDIA_IMAGES, and older releases use
     * READ_EXTERNAL_STORAGE, so one call checks a different permission per release.
     */
    override fun hasStoragePermission(): Boolean = granted(
        if (android.os.Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
    )

    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(application, permission) == PackageManager.PERMISSION_GRANTED
}
