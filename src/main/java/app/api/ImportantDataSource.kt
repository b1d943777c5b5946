/*
 * Reads important notices, either those with the given ids or all of them. Both calls return
 * ImportantData.
 */
package app.api

import ru.fenrania.jaldenia.domain.models.ImportantData

/**
 * Implemented by app.network.remote.ImportantRemoteSource.
 */
interface ImportantDataSource {
    suspend fun readImportant(ids: List<String>?): ImportantData
    suspend fun readAllImportant(): ImportantData
}
