/*
 * Builds a text log of each OkHttp exchange and writes it to the debug log through
 * SystemInteractor. intercept writes the timestamp, request line, headers and a body summary into
 * one StringBuilder. logResponse then adds the status, headers and decoded body to the same
 * builder, or the error is added if the call throws. The finally block hands the finished text to
 * a coroutine on this interceptor's own scope, so the exchange is logged whether the call succeeds
 * or fails.
 */
package network.retrofit

import app.ext.launchIO
import app.interactors.SystemInteractor
import app.measurement.AppHelpers
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.time.Instant
import java.time.ZonedDateTime
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import okio.GzipSource
import retrofit2.HttpException

class NetworkLogWriterInterceptor(private val systemInteractor: SystemInteractor) : Interceptor,
    CoroutineScope {
    /**
     * SupervisorJob keeps one failed log-writing coroutine from cancelling the others launched on
     * this scope.
     */
    private val context: CoroutineContext = SupervisorJob() + Dispatchers.IO
    override val coroutineContext: CoroutineContext
        get() = context

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var sb = StringBuilder()

        val connection = chain.connection()
        val requestBody = request.body
        val requestStartMessage = "--> ${request.method} ${request.url}${if (connection != null) " ${connection.protocol()}" else ""} (${requestBody?.contentLength()}-byte body)"

        sb.append("${Instant.now()}").append("\n")


        sb.append(requestStartMessage).append("\n")

        val headers = request.headers
        if (requestBody != null) {
            // Body headers may be missing from the request headers; add them from the body.
            val contentType = requestBody.contentType()

            // These are added only when the header list lacks them, so they are never printed
            // twice.
            if (contentType != null && headers["Content-Type"] == null) {
                sb.append("Content-Type: $contentType").append("\n")
            }

            if (requestBody.contentLength() != -1L && headers["Content-Length"] == null) {
                sb.append("Content-Length: ${requestBody.contentLength()}").append("\n")
            }
        }

        for (i in 0 until headers.size) {
            val name = headers.name(i)
            sb.append("$name: ${loggedHeaderValue(name, headers.value(i))}").append("\n")
        }

        sb.append(if (requestBody == null) "--> END ${request.method}" else {
            val contentType = requestBody.contentType()
            val charset: Charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            // Request body content is never logged. Bodies over 1,048,576 bytes are skipped, and
            // smaller ones are written into a scratch buffer only to report their byte count. An
            // unknown length of -1 is not over the limit, so such bodies are buffered.
            val body = if (requestBody.contentLength() > (1024L * 1024L)) {
                "[body bytes skipped, > 1 Mb]"
            } else {
                val buffer = Buffer()
                requestBody.writeTo(buffer)
                "[body not logged, ${buffer.size} bytes, $charset]"
            }
            "\n${body}\n--> END ${request.method} (${requestBody.contentLength()}-byte body)"
        }).append("\n").append(" ").append("\n")

        // The response is logged before it is returned to the caller. On an exception the failure,
        // plus the error response for HttpException, is appended and the exception is rethrown
        // unchanged.
        val response = try {
            chain.proceed(request).also {
                logResponse(sb, it)
            }
        } catch (e: Exception) {
            sb.append("<-- HTTP FAILED: $e").append("\n")
            if (e is HttpException) sb.append(e.response()).append("\n")
            throw e
        } finally {
            // This local shadows the request and holds the accumulated log text. Writing errors
            // are swallowed so logging cannot affect the call's outcome.
            val request = sb.toString()
            launchIO {
                try {
                    val date = ZonedDateTime.now()
                    val fileMessage = AppHelpers.formatIsoDateTime(date) + " NetworkLogWriterInterceptor " + request
                    systemInteractor.writeDebugLog(fileMessage)
                } catch (ignored: Exception) {}
            }
        }
        return response
    }

    fun logResponse(sb: StringBuilder, response: Response) {
        var bodySize: String?
        val responseBody = response.body

        val contentLength = responseBody!!.contentLength()

        bodySize = if (contentLength != -1L) "$contentLength-byte" else "unknown-length"

        sb.append("<-- ${response.code}${if (response.message.isEmpty()) "" else " ${response.message}"} ${response.request.url} (${bodySize} body)")
            .append("\n")

        val headers = response.headers
        for (i in 0 until headers.size) {
            val name = headers.name(i)
            sb.append("$name: ${loggedHeaderValue(name, headers.value(i))}").append("\n")
        }
        val source = responseBody.source()
        // Asks the source to buffer the whole body without consuming it. Reading only clones of
        // this buffer leaves the body intact for the caller.
        source.request(Long.MAX_VALUE)
        var buffer = source.buffer

        var gzippedLength: Long? = null
        if ("gzip".equals(headers["Content-Encoding"], ignoreCase = true)) {
            gzippedLength = buffer.size
            // The compressed size is recorded and a clone is inflated into a fresh buffer. For
            // example, 300 gzipped bytes that inflate to 1200 produce "1200-byte, 300-gzipped-byte
            // body".
            GzipSource(buffer.clone()).use { gzippedResponseBody ->
                buffer = Buffer()
                buffer.writeAll(gzippedResponseBody)
            }
        }

        val contentType = responseBody.contentType()
        val charset: Charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
        // The body text is omitted only when the declared length is 0. An unknown length (-1) is
        // still printed.
        if (contentLength != 0L) {
            sb.append("").append("\n")
            sb.append(buffer.clone().readString(buffer.size, charset)).append("\n")
        }
        sb.append("<-- END HTTP (${
            if (gzippedLength != null) {
                "${buffer.size}-byte, ${gzippedLength}-gzipped-byte body)"
            } else {
                "${buffer.size}-byte body)"
            }
        }").append("\n").append(" ").append("\n").append(" ").append("\n")
    }

    /**
     * Credential and cookie header values are masked in both requests and responses; the match on
     * the name ignores case.
     */
    private fun loggedHeaderValue(name: String, value: String): String =
        if (name.equals("Authorization", ignoreCase = true) ||
            name.equals("Proxy-Authorization", ignoreCase = true) ||
            name.equals("Cookie", ignoreCase = true) ||
            name.equals("Set-Cookie", ignoreCase = true)
        ) "██" else value
}
