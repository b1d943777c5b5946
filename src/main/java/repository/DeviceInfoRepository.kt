/*
 * Each value is read again on every access and never cached; a missing OS release or versionName
 * comes back as an empty string.
 */
package repository

import android.app.Application
import android.os.Build

/**
 * What the server is told about the device and the app build.
 */
class DeviceInfoRepository(private val application: Application) {
    val platform: String get() = "android"
    val osVersion: String get() = Build.VERSION.RELEASE ?: ""
    /**
     * Manufacturer and model, joined by one space.
     */
    val deviceModel: String get() = "${Build.MANUFACTURER} ${Build.MODEL}"
    val appVersion: String
        get() = application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: ""
}
