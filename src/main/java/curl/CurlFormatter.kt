/*
 * Formats an OkHttp request as one curl command line of method, visible headers, body and URL,
 * each value single-quoted for a shell.
 */
package curl

import java.nio.charset.StandardCharsets
import okhttp3.Request
import okio.Buffer

/**
 * Writes an HTTP request as the curl command that repeats it, for error reports.
 */
class CurlFormatter(private val options: CurlOptions) {
    fun format(request: Request): String {
        val sb = StringBuilder("curl -X ").append(request.method)
        for (i in 0 until request.headers.size) {
            val name = request.headers.name(i)
            // Header names are matched against the hidden set ignoring case, so "authorization" is
            // left out too.
            if (options.hiddenHeaders.any { it.equals(name, ignoreCase = true) }) continue
            sb.append(" -H ").append(quote("$name: ${request.headers.value(i)}"))
        }
        val body = request.body
        if (body != null) {
            body.contentType()?.let { sb.append(" -H ").append(quote("Content-Type: $it")) }
            // An unknown length is -1 and falls outside the range, so such a body, like any body
            // over the limit, is not written.
            if (body.contentLength() in 0..options.maxBodyBytes) {
                val buffer = Buffer()
                body.writeTo(buffer)
                val charset = body.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                sb.append(" --data ").append(quote(buffer.readString(charset)))
            }
        }
        return sb.append(' ').append(quote(request.url.toString())).toString()
    }

    /**
     * Each ' becomes '\'' so, for example, it's is written 'it'\''s'.
     */
    private fun quote(value: String) = "'" + value.replace("'", "'\\''") + "'"
}
