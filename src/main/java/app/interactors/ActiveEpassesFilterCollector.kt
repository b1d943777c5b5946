/*
 * Passes each list from upstream on to the wrapped collector, keeping only the cards whose expiry
 * is later than the clock reading taken at that emit.
 */
package app.interactors

import kotlinx.coroutines.flow.FlowCollector
import ru.fenrania.jaldenia.domain.models.EpassCardData

class ActiveEpassesFilterCollector<T>(
    private val collector: FlowCollector<List<EpassCardData>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        value as List<EpassCardData>

        // Only epasses that have not expired yet are passed on
        val currentDateTime = System.currentTimeMillis()
        // Cards with no expiry are dropped, and expiry is compared against epoch milliseconds.
        collector.emit(value.filter { it.dateExpire != null && it.dateExpire!! > currentDateTime })
    }
}
