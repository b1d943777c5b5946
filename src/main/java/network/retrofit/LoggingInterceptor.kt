/*
 * Logs before and after passing the request on; a failure is logged and then rethrown so callers
 * still see it.
 */
package network.retrofit

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Writes each call's method, URL, status and duration to logcat.
 */
class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val startNs = System.nanoTime()
        Log.d("Network", "--> ${request.method} ${request.url}")
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.d("Network", "<-- FAILED ${request.url}: $e")
            throw e
        }
        // The time covers only the wait until proceed returns, not reading the body, and integer
        // division truncates, so 1,999,999 ns logs as 1 ms.
        Log.d("Network", "<-- ${response.code} ${request.url} (${(System.nanoTime() - startNs) / 1_000_000} ms)")
        return response
    }
}
