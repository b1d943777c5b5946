/*
 * Drives the today prescriptions screen. On first attach it combines today's events with cached
 * marks and passes each pair to buildTodayEvents in an error-handled UI coroutine.
 * groupedPrescriptions holds the per-time schedule lists; applyMarkAction replaces one entry and
 * re-sends the whole map to the view.
 */
package ru.fenrania.jaldenia.ui.screens.prescriptions.today

import zenvitra.PrescriptionSchedule
import zenvitra.ZenviTraView
import zenvitra.buildTodayEvents
import zenvitra.copy
import zenvitra.data
import zenvitra.time
import app.ext.launchUI
import app.ext.launchUIWithHandler
import app.interactors.PrescriptionsEventsInteractor
import app.interactors.PrescriptionsInteractor
import app.interactors.TodayEventsFlow
import ru.fenrania.jaldenia.ui.common.exceptions.errorHandler
import java.time.Instant
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import moxy.InjectViewState
import org.koin.core.component.inject
import ru.fenrania.jaldenia.domain.models.MarkAction
import ru.fenrania.jaldenia.domain.models.MarkData
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter
import prescription.model.PrescriptionTime

@InjectViewState
class ZenviTraPresenter : BasePresenter<ZenviTraView>() {

    /**
     * Overwritten with every marks list the cache flow emits; null until the first one.
     */
    private var marks: List<MarkData>? = null
    val markDataSource = inject<PrescriptionsInteractor>()
    private val quaneTecSource: PrescriptionsEventsInteractor by inject()
    internal var groupedPrescriptions: Map<PrescriptionTime, List<PrescriptionSchedule>> =
        emptyMap()
    private var progressShown = false

    override fun destroyView(view: ZenviTraView?) {
        super.destroyView(view)
        // hideLoading is sent only while progressShown is set.
        if (progressShown) {
            viewState.hideLoading()
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        launchUI {
            // combine waits until both flows have produced a value, then emits again whenever
            // either one does.
            TodayEventsFlow(quaneTecSource.eventsRepository.getEvents(), quaneTecSource)
                .combine(markDataSource.value.getMarksCacheFlow()) { events, sourceMarks ->
                    marks = sourceMarks
                    events to sourceMarks
                }.collect { (events, marks) ->
                    launchUIWithHandler(errorHandler { }) {
                        buildTodayEvents(events, marks)
                    }
                }
        }
    }

    /**
     * A schedule that already has mark data is returned unchanged. Otherwise it gets a USED mark
     * stamped with the current time as an ISO string, in epoch milliseconds and, from a second
     * clock read, in epoch seconds.
     */
    fun PrescriptionSchedule.withUsedMark(): PrescriptionSchedule {
        return if (data != null) {
            this
        } else {
            val nowUtc = Instant.now()
            return copy(
                data = MarkData(
                    event.prescriptionId,
                    MarkAction.USED,
                    nowUtc.toString(),
                    event.scheduleId,
                    nowUtc.toEpochMilli(),
                    System.currentTimeMillis() / 1000
                )
            )
        }
    }

    fun applyMarkAction(item: PrescriptionSchedule, action: MarkAction): PrescriptionSchedule {
        val newItem = item.withUsedMark()
        // Edits a mutable copy of the list for the item's time. If that time has no list, the view
        // is not updated.
        groupedPrescriptions[newItem.time]?.toMutableList()
            ?.let {
                // Compares with the original item because the stored list holds entries without
                // the new mark.
                val itemIndex = it.indexOfFirst { schedule -> schedule == item }
                // идентификатор не найден - выходим
                if (itemIndex == -1) {
                    return newItem
                }
                // USED gives type 2 and any other action gives type 1.
                val newState = if (action == MarkAction.USED) 2 else 1
                val newModel = newItem.copy(type = newState)
                it[itemIndex] = newModel
                val newGroupedEvents = it.toList()
                if (newGroupedEvents.isNotEmpty()) {
                    groupedPrescriptions = groupedPrescriptions.toMutableMap().apply {
                        put(newModel.time, newGroupedEvents)
                    }
                    viewState.showTodayEvents(groupedPrescriptions)
                }
                // The caller gets back newItem, which carries the mark but not the new type.
                return newItem
            }
        return newItem
    }
}
