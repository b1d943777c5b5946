/*
 * Returns the server's update message at most once per day. The server version is built from its
 * version and build fields and compared part by part with a version parsed from the subtitle text.
 */
package app.interactors

import app.api.VersionApi
import app.api3.TextSource
import app.storage.LastUpdateDisplayTimeStorageRepository
import java.util.Calendar

class SystemNetInteractor(
    private val appMetaRep: TextSource,
    private val systemNetRep: VersionApi,
    private val lastUpdateDisplayTimeStorageRep: LastUpdateDisplayTimeStorageRepository,
) {

    suspend fun getUpdateMessageOrNull(): String? {
        val lastDisplay = lastUpdateDisplayTimeStorageRep.getValue()
        // 24 * 60 * 60 * 1000 is one day in milliseconds. The time is saved before the fetch, so a
        // failed fetch still waits another day.
        if (Calendar.getInstance().timeInMillis > lastDisplay + 24 * 60 * 60 * 1000) {
            lastUpdateDisplayTimeStorageRep.save(Calendar.getInstance().timeInMillis)
            val version = systemNetRep.getVersion()
            // Keeps only digits and dots, so version "2.4" with build "17b" gives [2, 4, 17]. An
            // empty part, such as one from "..", makes the whole method return null.
            val currVersion =
                "${version.version}.${version.build}"
                    .filter { it.isDigit() || it == '.' }
                    .split(".")
                    .map { it.toIntOrNull() ?: return null }
            val minVersion =
                appMetaRep.getSubtitle()
                    .filter { it.isDigit() || it == '.' }
                    .split(".")
                    .map { it.toIntOrNull() ?: return null }

            if (currVersion.size != minVersion.size) {
                // Если формат версий разный, то больше ничего не сравниваем
                return null
            }

            // The first part that differs decides. For example, [2, 4, 17] against [2, 4, 9]
            // returns the message, and equal lists return null.
            for (i in currVersion.indices) {
                if (currVersion[i] < minVersion[i]) {
                    // Установленная версия новее серверной
                    return null
                }
                if (currVersion[i] > minVersion[i]) {
                    // Нужно просто проинформировать пользователя
                    return version.message
                }
            }

            return null
        } else {
            return null
        }
    }
}
