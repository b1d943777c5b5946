/*
 * Copies each outgoing request with newBuilder, sets headers from exactly one source, passes the
 * copy on with proceed and returns its response unchanged. No public constructor sets both
 * sources, so the when sees at most one per instance.
 */
package interceptors

import app.interactors.SystemInteractor
import okhttp3.Interceptor
import okhttp3.Response
import repository.DeviceInfoRepository

/**
 * Adds headers every request carries. Built three ways: plain (content negotiation), with the
 * system interactor (the installation's device id) or with the device info (platform, OS, model,
 * app version).
 */
class CommonHeadersInterceptor private constructor(
    private val systemInteractor: SystemInteractor?,
    private val deviceInfo: DeviceInfoRepository?,
) : Interceptor {
    /**
     * Neither source is set, so intercept only sets Accept.
     */
    constructor() : this(null, null)
    constructor(systemInteractor: SystemInteractor) : this(systemInteractor, null)
    constructor(deviceInfo: DeviceInfoRepository) : this(null, deviceInfo)

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        when {
            // Read on every request. header() replaces any DeviceId already present rather than
            // adding a second value.
            systemInteractor != null -> builder.header("DeviceId", systemInteractor.getDeviceId())
            deviceInfo != null -> builder
                .header("Platform", deviceInfo.platform)
                .header("OsVersion", deviceInfo.osVersion)
                .header("DeviceModel", deviceInfo.deviceModel)
                .header("AppVersion", deviceInfo.appVersion)
            else -> builder.header("Accept", "application/json")
        }
        return chain.proceed(builder.build())
    }
}
