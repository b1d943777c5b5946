/*
 * Filters each upstream list down to the current profile's prescriptions and splits it in two.
 * Collecting this flow collects the upstream through a wrapping collector, so each upstream list
 * yields exactly one emitted pair.
 */
package app.interactors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fenrania.jaldenia.domain.models.Prescription

internal class PrescriptionsCacheFlow2(
    private val upstream: Flow<List<Prescription>>,
    private val source: PrescriptionsInteractor
) : Flow<Pair<List<Prescription>, List<Prescription>>> {

    override suspend fun collect(collector: FlowCollector<Pair<List<Prescription>, List<Prescription>>>) {
        upstream.collect(PrescriptionsCacheCollector(collector, source))
    }

    private class PrescriptionsCacheCollector(
        private val collector: FlowCollector<Pair<List<Prescription>, List<Prescription>>>,
        private val source: PrescriptionsInteractor
    ) : FlowCollector<List<Prescription>> {

        override suspend fun emit(value: List<Prescription>) {
            val pid = source.profileInteractor.getCurrentPidOrNull()
            // The first list holds cancelled or history-dated prescriptions and the second holds
            // the rest; for example, three matches with one cancelled emit lists of sizes 1 and 2.
            value.filter { it.pid == pid }
                .partition { it.cancelled || it.historyDateTime != null }
                .apply { collector.emit(first to second) }
        }
    }
}
