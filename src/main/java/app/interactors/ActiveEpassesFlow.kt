/*
 * A Flow that sends its upstream card lists through ActiveEpassesFilterCollector, so collectors
 * receive only the unexpired cards.
 */
package app.interactors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fenrania.jaldenia.domain.models.EpassCardData

class ActiveEpassesFlow(
    private val upstream: Flow<List<EpassCardData>>
) : Flow<List<EpassCardData>> {

    override suspend fun collect(collector: FlowCollector<List<EpassCardData>>) {
        upstream.collect(ActiveEpassesFilterCollector(collector))
    }
}
