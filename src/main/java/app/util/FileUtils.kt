/*
 * readBytes loads the entire file into memory in one call, and encodeBase64 turns those bytes into
 * Base64 text with line breaks.
 */
package app.util

import android.util.Base64
import java.io.File

/** The file helpers a request form's save calls: a picked file's bytes, sent Base64-encoded. */
object FileUtils {
    fun readBytes(file: File): ByteArray = file.readBytes()

    fun encodeBase64(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.DEFAULT)
}
