/*
 * Narrows each upstream event list to the current profile's events that fall on the current
 * calendar day, and emits one filtered list per upstream list. The profile and the clock are read
 * again on every emission.
 */
package app.interactors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import ru.fenrania.jaldenia.domain.models.QuaneTec

internal class TodayEventsFlow(
    private val upstream: Flow<List<QuaneTec>>,
    private val session: PrescriptionsEventsInteractor
) : Flow<List<QuaneTec>> {

    override suspend fun collect(collector: FlowCollector<List<QuaneTec>>) {
        upstream.collect(TodayEventsCollector(collector, session))
    }

    private class TodayEventsCollector(
        private val collector: FlowCollector<List<QuaneTec>>,
        private val session: PrescriptionsEventsInteractor
    ) : FlowCollector<List<QuaneTec>> {

        override suspend fun emit(value: List<QuaneTec>) {
            val pid = session.profileInteractor.getCurrentPidOrNull()
            // Gives midnight in the system default zone, recomputed on each emission, so the
            // window moves forward once the date changes.
            val startOfToday = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
            val endOfToday = startOfToday.plusDays(1)
            collector.emit(
                value.filter { event ->
                    val isToday = event.useDateTime.isEqual(startOfToday) ||
                        (event.useDateTime.isAfter(startOfToday) && event.useDateTime.isBefore(endOfToday))
                    event.pid == pid && isToday
                }
            )
        }
    }
}
