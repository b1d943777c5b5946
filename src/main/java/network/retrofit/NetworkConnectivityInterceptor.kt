/*
 * Stops outgoing OkHttp requests when the device reports no usable network. Before each call
 * proceeds, the interceptor reads the active network's transports from ConnectivityManager. If
 * none of them counts, it throws NoInternetException with a curl rendering of the request instead
 * of sending it. The curl formatter is built lazily, so it is created only on the first blocked
 * request.
 */
package network.retrofit

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import curl.CurlFormatter
import curl.CurlOptions
import okhttp3.Interceptor
import okhttp3.Response
import ru.fenrania.jaldenia.domain.models.exceptions.NoInternetException

class NetworkConnectivityInterceptor(application: Application) : Interceptor {
    private val curlFormatterLazy = lazy<CurlFormatter> { CurlFormatter(CurlOptions()) }
    private val connectivityManager: ConnectivityManager = application.baseContext.getSystemService(
        Context.CONNECTIVITY_SERVICE
    ) as ConnectivityManager

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!connectivityManager.isConnectedM()) {
            throw NoInternetException("No internet connection. Requested CURL: " +  curlFormatterLazy.value.format(request))
        }
        return chain.proceed(request)
    }

    @SuppressLint("MissingPermission")
    private fun ConnectivityManager.isConnectedM(): Boolean {
        // No active network, or no capabilities for it, means the request is blocked; only Wi-Fi,
        // cellular, Ethernet or VPN transports let it through.
        val link = activeNetwork ?: return false
        return try {
            val cap = getNetworkCapabilities(link)?: return false
            when {
                cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                cap.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
                else -> false
            }
        } catch (ignored: Exception) {
            // If querying capabilities throws, the request is treated as connected and allowed to
            // proceed.
            true
        }
    }
}
