/*
 * Electronic pass and queue calls. They read the queue and the passes, join or leave a queue for a
 * profile set, register or unregister passes, and look up a pass by its NFC value.
 */
package app.api

import ru.fenrania.jaldenia.domain.models.EpassData
import ru.fenrania.jaldenia.domain.models.EpassesData
import ru.fenrania.jaldenia.domain.models.EqueueData

/**
 * Implemented by app.network.remote.EpassRemoteSource.
 */
interface DeviceGateway {
    suspend fun fetchQueue(): EqueueData
    suspend fun fetchEpasses(): EpassesData
    suspend fun addToQueue(number: String?, profilesSetId: Int): EpassData
    suspend fun removeFromQueue(profilesSetId: Int, queueId: Long): EpassData
    suspend fun registerPasses(pdId: String?, passes: Collection<Long>?): EpassesData
    suspend fun fetchEpassByNfc(nfc: String?): EpassData
    suspend fun unregisterPasses(passes: Collection<Int>?): EpassData
    /**
     * The card form of addToQueue: a Long pdId takes the place of the nullable number.
     */
    suspend fun addToQueueWithCard(profilesSetId: Int, pdId: Long): EpassData
}
