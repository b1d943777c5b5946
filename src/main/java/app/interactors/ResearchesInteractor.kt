/*
 * Pages research items from the network into local storage, using the stored count as the next
 * page's offset.
 */
package app.interactors

import app.api.ResearchDataSource
import app.storage.ResearchesStorageRepository

class ResearchesInteractor(
    val netRepository: ResearchDataSource,
    val storageRepository: ResearchesStorageRepository
) {
    suspend fun refreshResearches(pageSize: Int): Boolean {
        val list = netRepository.getResearches(limit = pageSize).items
        storageRepository.clearResearches()
        storageRepository.saveResearches(list)
        // A short page marks the end: for example, 7 items with pageSize 20 returns true.
        return list.size < pageSize
    }
    
    suspend fun loadResearchesNextPage(pageSize: Int): Boolean {
        // The offset is correct only while storage holds just the pages loaded since the last
        // refresh.
        val offset = storageRepository.getCount()
        val list = netRepository.getResearches(limit = pageSize, offset = offset).items
        storageRepository.saveResearches(list)
        return list.size < pageSize
    }
}
