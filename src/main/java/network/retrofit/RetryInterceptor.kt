/*
 * Loops over proceed, counting failed attempts, and rethrows once a failure is not a transport
 * one, the retry budget is spent or the call was canceled.
 */
package network.retrofit

import java.io.InterruptedIOException
import java.net.SocketException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends a request again, up to maxRetries more times, when the connection failed or timed out;
 * answers from the server, errors included, are never repeated.
 */
class RetryInterceptor(private val maxRetries: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var attempt = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: Exception) {
                val transportFailure = e is InterruptedIOException || e is SocketException || e is UnknownHostException
                // With maxRetries 2 a request is tried at most 3 times, and 0 or less means a
                // single try. SocketTimeoutException counts here because it is an
                // InterruptedIOException.
                if (!transportFailure || attempt >= maxRetries || chain.call().isCanceled()) throw e
                attempt++
            }
        }
    }
}
