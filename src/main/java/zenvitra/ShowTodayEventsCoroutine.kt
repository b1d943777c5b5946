/*
 * Turns schedule events and marks into journal items grouped by PrescriptionTime and passes them
 * to the view. Each event gets a status code from today's mark or from the clock. Items are sorted
 * by time after midnight before grouping. The BY_CONDITION group is then rebuilt per prescription.
 * The final map is stored in groupedPrescriptions before showTodayEvents is called.
 */
package zenvitra

import app.measurement.AppHelpers
import prescription.model.PrescriptionTime
import ru.fenrania.jaldenia.domain.models.MarkAction
import ru.fenrania.jaldenia.domain.models.MarkData
import ru.fenrania.jaldenia.domain.models.QuaneTec
import ru.fenrania.jaldenia.ui.screens.prescriptions.today.ZenviTraPresenter
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/** Формирование выходного списка событий для журнала */
fun ZenviTraPresenter.buildTodayEvents(
    results: List<QuaneTec>,
    marks: List<MarkData>
) {
    val timeDefault = PrescriptionTime.BY_CONDITION
    groupedPrescriptions = results.map { scheduleEvent ->
        val timeNow = LocalTime.now().toSecondOfDay() * 1000
        // Takes the first PrescriptionTime in enum order whose durationMillis exceeds the event
        // time; first throws if none does, and events without a time go to BY_CONDITION.
        val time = scheduleEvent.useTimeAfterMidnightMs?.let { useMills ->
            PrescriptionTime.values().first { it.durationMillis > useMills }
        } ?: timeDefault

        val todayTimeStart = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
        // A mark counts only if it has the same prescription and schedule and a usage time after
        // today's midnight, so marks from earlier days leave the event unmarked.
        val mark = marks.find { dataMark ->
            dataMark.run {
                prescriptionId == scheduleEvent.prescriptionId && scheduleId == scheduleEvent.scheduleId && usageTime != null && AppHelpers.parseZonedDateTime(
                    usageTime!!
                ).isAfter(todayTimeStart)
            }
        }
        return@map QuaneTecItem(
            scheduleEvent,
            // 2 — принято, 3 — другая отметка, 4 — время приёма прошло, 1 — ожидает приёма
            when (mark?.mark) {
                MarkAction.USED -> 2
                MarkAction.SKIP, MarkAction.CANCEL -> 3
                else -> {
                    when {
                        // An unmarked event whose time is earlier than now becomes 4, e.g. 8:00 is
                        // 28,800,000 ms and 9:30 now is 34,200,000 ms; events without a time stay
                        // 1.
                        scheduleEvent.useTimeAfterMidnightMs != null && (scheduleEvent.useTimeAfterMidnightMs
                            ?: (-1)) < timeNow -> {
                            4
                        }
                        else -> 1
                    }
                }
            },
            time,
            mark
        )
    }
        // сортировка по времени после полуночи
        .sortedWith(UseTimeAfterMidnightComparator())
        // группировка по времени приёма
        .groupBy(QuaneTecItem::time)
    // если есть лекарства, принимаемые по условию
    val currentItems = groupedPrescriptions[timeDefault]
    currentItems?.run {
        // события, сгруппированные по назначению
        val preparedList = groupingBy { it.event.prescriptionId }
            .fold({ _: Long, _: QuaneTecItem -> mutableListOf<QuaneTecItem>() }) { _: Long, accumulator: MutableList<QuaneTecItem>, element: QuaneTecItem ->
                accumulator.add(element); accumulator
            }

        // For each prescription, copies its first item once per USED mark in marks, with no date
        // check, then adds one type-1 item with no mark.
        val mergedList = preparedList.map { item ->
            val usedItems = marks
                .filter { it.prescriptionId == item.value.first().event.prescriptionId }
                .filter { it.mark == MarkAction.USED }
                .map { item.value.first().copy(type = 2, data = it) }
            usedItems.plus(
                item.value.first().copy(event = item.value.first().event.copy(), type = 1, data = null)
            )
        }.flatten().sortedWith(compareBy { it.event.name })
        // Copies the map so that only the BY_CONDITION entry is replaced.
        groupedPrescriptions = groupedPrescriptions.toMutableMap().apply {
            put(timeDefault, mergedList)
        }
    }
    viewState.showTodayEvents(groupedPrescriptions)
}
