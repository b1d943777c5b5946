/*
 * Adapts a flow of list pairs into PrescriptionsByStatus values. Each collect wraps the downstream
 * collector and collects upstream. Every pair is re-emitted with its second list as the first
 * constructor argument and its first list as the second.
 */
package app.interactors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fenrania.jaldenia.domain.models.Prescription
import ru.fenrania.jaldenia.domain.models.PrescriptionsByStatus

internal class PrescriptionsCacheFlow(
    private val upstream: Flow<Pair<List<Prescription>, List<Prescription>>>
) : Flow<PrescriptionsByStatus> {

    override suspend fun collect(collector: FlowCollector<PrescriptionsByStatus>) {
        upstream.collect(PrescriptionsCacheCollector(collector))
    }

    private class PrescriptionsCacheCollector constructor(
        private val collector: FlowCollector<PrescriptionsByStatus>
    ) : FlowCollector<Pair<List<Prescription>, List<Prescription>>> {

        override suspend fun emit(value: Pair<List<Prescription>, List<Prescription>>) {
            collector.emit(PrescriptionsByStatus(value.second, value.first))
        }
    }
}
