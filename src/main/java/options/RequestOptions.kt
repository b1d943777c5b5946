/*
 * Calls proceed once, then repeats while the status is 503 and retries remain; with maxRetries 2
 * and three 503 answers, the third is returned.
 */
package options

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Repeats a request the server answered with 503 (temporarily unavailable), at most maxRetries
 * times; the last answer is returned as it is.
 */
class RequestOptions : Interceptor {
    @JvmField
    var maxRetries: Int = 0

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        var attempt = 0
        while (response.code == 503 && attempt < maxRetries) {
            // Each discarded 503 is closed to release its connection before the next try.
            response.close()
            attempt++
            response = chain.proceed(chain.request())
        }
        return response
    }
}
