/*
 * Declares four abstract methods with no defaults: appendLog takes log text, and getFileNames and
 * getLatestFiles report the stored files.
 */
package app.storage

import java.io.File

/**
 * Debug log files in the app's private directory. Implemented by app.logs.DebugLogWriter.
 */
interface FilesRepository {
    fun getFileNames(): List<String>
    fun getLatestFiles(): List<File>
    fun appendLog(log: String)
    fun prepare()
}
