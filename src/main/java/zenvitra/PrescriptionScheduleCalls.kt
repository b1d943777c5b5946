/*
 * Gives Kotlin code the alias and property names it uses for PrescriptionSchedule, plus a copy
 * with named parameters.
 */
package zenvitra

import prescription.model.PrescriptionTime
import ru.fenrania.jaldenia.domain.models.MarkData
import ru.fenrania.jaldenia.domain.models.QuaneTec

// The Kotlin callers' names for PrescriptionSchedule (one of today's events with its status, day
// period and mark): the zenvitra coroutines call it QuaneTecItem, its status `type`, its day
// period `time` and its mark `data`.

typealias QuaneTecItem = PrescriptionSchedule

val PrescriptionSchedule.time: PrescriptionTime get() = dayPeriod

val PrescriptionSchedule.data: MarkData? get() = markData

/**
 * Every parameter defaults to the receiver's field, so copy(type = 2) keeps event, time and mark
 * and changes only the status.
 */
fun PrescriptionSchedule.copy(
    event: QuaneTec = this.event,
    type: Int = status,
    time: PrescriptionTime = dayPeriod,
    data: MarkData? = markData,
) = PrescriptionSchedule(event, type, time, data)
