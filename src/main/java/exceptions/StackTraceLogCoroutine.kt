/*
 * Renders a throwable's full stack trace into a string and writes it, followed by two newlines, to
 * the debug log.
 */
package exceptions

import java.io.PrintWriter
import java.io.StringWriter

internal suspend fun CommonExceptionHandler.stackTraceLog(exception: Throwable) {
    val systemInteractor = systemInteractor.value

    val stringWriter = StringWriter()
    val printWriter = PrintWriter(stringWriter)
    exception.printStackTrace(printWriter)
    // Flush before reading so buffered output reaches the StringWriter.
    printWriter.flush()

    val stackTrace = stringWriter.toString()

    with(systemInteractor) {
        writeDebugLog("$stackTrace\n\n")
    }
}
