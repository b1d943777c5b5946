/*
 * Shows today's prescription schedule on the home screen. refreshData combines the today-events
 * flow with the marks cache flow, and each emission goes to showPrescriptionEvents. That method
 * gives every event a status and time slot, then narrows the list to what can be acted on now or
 * soon. A new refresh cancels the previous collection job, so one collector runs at a time.
 * updateCacheCallbackIO syncs prescription data on the IO dispatcher.
 */
package ru.fenrania.jaldenia.ui.screens.home.views.prescriptions

import app.checklist.SectionCompletionTracker
import dates.parseZonedDateTime
import app.ext.launchUIWithHandler
import app.ext.withIO
import app.interactors.PrescriptionsEventsInteractor
import app.interactors.PrescriptionsInteractor
import app.interactors.ProfileInteractor
import app.interactors.TodayEventsFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import moxy.InjectViewState
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling
import org.koin.core.component.inject
import app.prescriptions.PrescriptionsEventsView
import ru.fenrania.jaldenia.domain.models.MarkAction
import ru.fenrania.jaldenia.domain.models.MarkData
import ru.fenrania.jaldenia.domain.models.QuaneTec
import ru.fenrania.jaldenia.ui.screens.home.views.base.BaseHomeViewPresenter
import zenvitra.PrescriptionSchedule
import moxy.presenterScope
import prescription.model.PrescriptionTime
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

@InjectViewState
class PrescriptionsHomePresenter : BaseHomeViewPresenter<PrescriptionsEventsView>() {

    override val sectionType = SectionCompletionTracker.Section.PRESCRIPTIONS

    private val prescriptionsInteractor: PrescriptionsInteractor by inject()
    private val cacheInteractor: PrescriptionsEventsInteractor by inject()
    private val markInteractor: ProfileInteractor by inject()
    private var updateJob: Job? = null
    private val eventsFlow = TodayEventsFlow(cacheInteractor.eventsRepository.getEvents(), cacheInteractor)
    private val stateHolder = prescriptionsInteractor.getMarksCacheFlow()

    override suspend fun refreshData() {
        // Cancelling first stops a repeated refresh from leaving two collectors pushing to the
        // same view.
        updateJob?.cancel()
        updateJob = launchUIWithHandler(presenterScope, ErrorHandling.defaultHandler(this)) {
            // combine emits once both flows have produced a value, then again whenever either
            // changes, pairing the latest events with the latest marks.
            combine(eventsFlow, stateHolder) { events, marks -> Pair(events, marks) }
                .onEach { showPrescriptionEvents(it) }
                .collect()
        }

    }

    override suspend fun updateCacheCallbackIO() {
        withIO { prescriptionsInteractor.syncData() }
    }

    @Suppress("MagicNumber")
    fun showPrescriptionEvents(data: Pair<List<QuaneTec>, List<MarkData>>) {
        val (all, marks) = data
        // Status: 1 - upcoming, 2 - used, 3 - skipped or cancelled, 4 - planned time has passed
        val eventSchedules = all.map { event ->
            val currentDay = LocalTime.now().toSecondOfDay() * 1000
            // Takes the first PrescriptionTime, in declaration order, whose durationMillis exceeds
            // the event's planned time; events with no time get BY_CONDITION.
            val closestTime = event.useTimeAfterMidnightMs?.let { time ->
                PrescriptionTime.values().first { it.durationMillis > time }
            } ?: PrescriptionTime.BY_CONDITION
            val today = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
            // A mark counts only if it belongs to this schedule and its usage time is after the
            // start of today, so marks from earlier days are ignored.
            val mark = marks.find { it.scheduleId == event.scheduleId && it.usageTime != null && parseZonedDateTime(it.usageTime!!).isAfter(today) }

            // Example with no mark: an event planned at 08:00 (28,800,000 ms) gets status 4 if it
            // is now 09:00, and status 1 if it is now 07:00.
            val status = when (mark?.mark) {
                MarkAction.USED -> 2
                MarkAction.SKIP, MarkAction.CANCEL -> 3
                else -> {
                    val main = event.useTimeAfterMidnightMs
                    if (main != null && main < currentDay) 4
                    else 1
                }
            }
            PrescriptionSchedule(event, status, closestTime, null)
        }
        // Drops untimed events and skipped or cancelled ones (status 3), then orders the rest by
        // planned time.
        var prescriptionSchedules = eventSchedules
            .filter { it.event.useTimeAfterMidnightMs != null && it.status != 3 }
            .sortedBy { it.event.useTimeAfterMidnightMs }
        if (prescriptionSchedules.isNotEmpty()) {
            val currentTimeMills = ZonedDateTime.now().get(ChronoField.MILLI_OF_DAY)
            // Events already used (status 2) are removed.
            val notSubscribed = prescriptionSchedules.filter { event -> event.status != 2 }

            // Events planned at or before now go to currentEvents, later ones to dueEvents, and
            // both keep ascending order.
            val (currentEvents, dueEvents) = notSubscribed
                .partition { event ->
                    val planned = event.event.useTimeAfterMidnightMs!!
                    planned <= currentTimeMills
                }
            prescriptionSchedules = currentEvents

            if (dueEvents.isNotEmpty()) {
                // Example: if the earliest due event is at 12:00, later events at 12:30 and 13:00
                // are kept but one at 13:15 is not; takeWhile relies on the sort.
                val nextDueEvent = dueEvents.first().event.useTimeAfterMidnightMs!!
                val nextDuePlannedTimePlusOneHour = nextDueEvent + TimeUnit.HOURS.toMillis(1)
                val plannedTimeMatchesNextDueTime =
                    dueEvents.takeWhile { it.event.useTimeAfterMidnightMs!! <= nextDuePlannedTimePlusOneHour }
                prescriptionSchedules = currentEvents + plannedTimeMatchesNextDueTime
            }
        }
        // When nothing remains after filtering, the view shows the loading state instead of an
        // empty list.
        if (prescriptionSchedules.isNotEmpty()) {
            viewState.showPrescriptionsEvents(prescriptionSchedules)
        } else {
            viewState.showLoading()
        }
        // Button visibility depends on the unfiltered events.
        viewState.setTodayEventsButtonVisible(all.isNotEmpty())
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
