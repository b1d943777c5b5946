/*
 * Builds every dose reminder for the session user's stored prescriptions, saves them, hands them
 * to PrescriptionScreen and recalculates badges from the events that are due now but not yet
 * marked. generateEvents expands each schedule entry in one of three ways: as a fixed date, as a
 * weekday across the medication duration, or as a daily repeat when it has neither. Prescriptions
 * with no schedule get 60 daily events. Every scheduled event is built by createEvent and checked
 * by isPendingAtTime against today's USED marks. getTodayEvents later reads the saved events back
 * and keeps only those in the current day.
 */
package app.interactors

import app.api3.PrescriptionScreen
import app.measurement.AppHelpers
import app.storage.EventsRepository
import app.storage.MarksStorageRepository
import app.storage.PrescriptionsHistoryStorage
import java.sql.Timestamp
import java.time.ZonedDateTime
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit
import ru.fenrania.jaldenia.domain.models.MarkAction
import ru.fenrania.jaldenia.domain.models.Prescription
import ru.fenrania.jaldenia.domain.models.QuaneTec
import ru.fenrania.jaldenia.domain.models.ScheduleData
import ru.fenrania.jaldenia.domain.models.UpdatePrescriptionMarkForm
import ru.fenrania.jaldenia.domain.models.UserData
import ru.fenrania.jaldenia.domain.models.getNamePatronymic

class PrescriptionsEventsInteractor(
    val profileInteractor: ProfileInteractor,
    private val prescriptionsRepository: PrescriptionsHistoryStorage,
    val eventsRepository: EventsRepository,
    private val marksStorageRepository: MarksStorageRepository,
    private val importantInteractor: ImportantInteractor,
    private val androidAppsRepository: PrescriptionScreen,
) {

    /**
     * Returns with nothing saved when there is no session user. A null form list means the stored
     * marks are used instead.
     */
    suspend fun generateEvents(updatePrescriptionMarkForms: List<UpdatePrescriptionMarkForm>?) {
        val user = profileInteractor.getSessionUser() ?: return

        // Only null falls back to storage. An empty list is used as given, so no event counts as
        // marked.
        val markForms =
            updatePrescriptionMarkForms ?: marksStorageRepository.getAllMarks()

        // The time is captured once, so every pending check in this run compares against the same
        // instant.
        val now = ZonedDateTime.now()
        val allPrescription = prescriptionsRepository.getPrescriptions()
        // A null or empty schedule sends the prescription to the 60-day fallback further down.
        val (withoutSchedule, withSchedule) = allPrescription.partition {
            it.schedule.isNullOrEmpty()
        }

        val allEvents = mutableListOf<QuaneTec>()
        val userInfos = profileInteractor.getSavedUsers()
        val today = now.truncatedTo(ChronoUnit.DAYS)

        val pendingEvents = mutableListOf<QuaneTec>()

        // A prescription whose pid matches no saved user produces no events at all.
        withSchedule.forEach { prescription ->
            val userInfo = userInfos.find { it.pid == prescription.pid } ?: return@forEach
            val prescriptionSchedule = prescription.schedule ?: return@forEach

            val startDate = prescription.startDate

            prescriptionSchedule
                .filter { it.date != null }
                .forEach { scheduleDate ->
                    val date = AppHelpers
                        .parseZonedDateTime(scheduleDate.date!!)
                        .truncatedTo(ChronoUnit.DAYS)
                        .plusSeconds(scheduleDate.useTimeMs / 1000)

                    val event = createEvent(
                        scheduleDate,
                        prescription,
                        date,
                        userInfo
                    )
                    allEvents.add(event)

                    if (isPendingAtTime(event, markForms, now)) {
                        pendingEvents.add(event)
                    }
                }

            prescriptionSchedule
                .filter { it.dayOfWeek != null }
                .takeIf { it.isNotEmpty() }
                ?.let {
                    // The +1 makes the range include both ends: a duration of 6 covers startDate
                    // plus the next 6 days, 7 dates in total. A null duration produces no weekday
                    // events.
                    val days = prescription.durationMedicationDays?.toInt()?.plus(1)
                    if (days != null) {
                        // Several entries on the same weekday stay grouped, so each one yields its
                        // own event on matching dates.
                        val datesWithDayOfWeek = it.groupBy { schedule ->
                            schedule.dayOfWeek!!
                        }.mapKeys { (key) ->
                            // Для совместимости с ZonedDateTime.dayOfWeek: воскресенье (1) становится 7, остальные дни уменьшаются на 1
                            if (key == 1) {
                                7
                            } else {
                                key - 1
                            }
                        }

                        for (i in 0 until days) {
                            val date = startDate.truncatedTo(ChronoUnit.DAYS).plusDays(i.toLong())
                            datesWithDayOfWeek[date.dayOfWeek.value]?.onEach {
                                val event = createEvent(it, prescription, date.plusSeconds(it.useTimeMs / 1000), userInfo)
                                allEvents.add(event)
                                if (isPendingAtTime(event, markForms, now)) {
                                    pendingEvents.add(event)
                                }
                            }
                        }
                    }
                }

            // Entries with neither a date nor a weekday repeat every day.
            prescriptionSchedule
                .filter { it.date == null && it.dayOfWeek == null }
                .onEach { scheduleNothing ->
                    // Отсчёт ведётся от даты начала приёма, если она ещё не наступила
                    val fromDate = if (prescription.startDate.isAfter(now)) {
                        prescription.startDate
                    } else {
                        now
                    }
                    // Количество дней, на которое нужно сгенерировать события
                    val daysCount =
                        (prescription.endMedicationDateTime?.let(AppHelpers::parseZonedDateTime))
                            ?.let {
                                // The day count includes both ends: from the 10th to the 12th
                                // gives 3. An end date before fromDate gives 0, so no events are
                                // made.
                                val daysBetween =
                                    ChronoUnit.DAYS.between(
                                        fromDate.toLocalDate(),
                                        it.toLocalDate()
                                    ).plus(1).takeUnless { diff ->
                                        diff <= 0
                                    } ?: 0
                                daysBetween
                            } ?: 60 // Если даты конца нет, то генерирем события на 2 месяца

                    // possibleDate is midnight of either the future start day or today. The dose
                    // time is then added per day.
                    for (i in 0 until daysCount) {
                        val possibleDate = if (prescription.startDate.isAfter(now)) {
                            prescription.startDate.truncatedTo(ChronoUnit.DAYS)
                        } else {
                            today
                        }
                        val date = possibleDate
                            .plusDays(i.toLong())
                            .plusSeconds(scheduleNothing.useTimeMs / 1000)
                        // When the start is today but later than the dose time, the dose on the
                        // first day is skipped. For example, with a 14:00 start, today's 08:00
                        // dose is dropped and tomorrow's is kept.
                        if (date.isEqual(startDate) || date.isAfter(startDate)) {
                            val event =
                                createEvent(scheduleNothing, prescription, date, userInfo)
                            allEvents.add(event)
                            if (isPendingAtTime(event, markForms, now)) {
                                pendingEvents.add(event)
                            }
                        }
                    }
                }
        }

        // These events leave useTimeAfterMidnightMs unset and use scheduleId 0 and midnight times.
        // As a result, isPendingAtTime always returns false for them and they never reach
        // pendingEvents.
        withoutSchedule.forEach { prescription ->
            val userInfo = userInfos.find { it.pid == prescription.pid } ?: return@forEach
            for (i in 0 until 60) {
                allEvents.add(
                    QuaneTec(
                        prescriptionId = prescription.id,
                        scheduleId = 0,
                        name = prescription.medicine,
                        dosage = prescription.instructionShort,
                        useDateTime = today.plusDays(i.toLong()),
                        pid = prescription.pid,
                        patientName = userInfo.getNamePatronymic()
                    )
                )
            }
        }

        // Events are saved before the screen is updated. clearEvents runs whether or not
        // showEvents was called.
        eventsRepository.saveEvents(allEvents)

        // Events are shown only when at least one user has notifications on and the screen reports
        // it is active.
        if (profileInteractor.isAnyUserNotificationsEnabled()) {
            if (androidAppsRepository.isActive()) {
                androidAppsRepository.showEvents(allEvents)
            }
        }
        androidAppsRepository.clearEvents()

        // Badges are based only on the pending subset, not on allEvents.
        importantInteractor.recalculateImportantPrescriptionBadges(pendingEvents)
    }

    /**
     * A null pid returns events for every user.
     */
    suspend fun getTodayEvents(pid: Long?): List<QuaneTec> {
        val time = ZonedDateTime.now()
        val todayDate = time.truncatedTo(ChronoUnit.DAYS)
        val tomorrowDate = todayDate.plusDays(1)

        val allEvents = if (pid == null) {
            eventsRepository.getAllEvents()
        } else {
            eventsRepository.getEventsForPid(pid)
        }

        // The window is half-open, from today's midnight up to but not including the next
        // midnight.
        return allEvents.filter {
            (it.useDateTime.isEqual(todayDate) || it.useDateTime.isAfter(todayDate)) && it.useDateTime.isBefore(tomorrowDate)
        }
    }

    fun isPendingAtTime(
        event: QuaneTec,
        marks: List<UpdatePrescriptionMarkForm>,
        time: ZonedDateTime
    ): Boolean {
        // An event with no time of day is never pending.
        val useTimeAfterMidnight = event.useTimeAfterMidnightMs ?: return false
        // Seconds are zeroed, so the current time counts in whole minutes. At 08:30:45 the value
        // is 30_600_000, so a dose at 08:30 is already due.
        val timeAfterMidnight = time.withSecond(0).withNano(0)
            .get(ChronoField.MILLI_OF_DAY)
        val todayStart = time.truncatedTo(ChronoUnit.DAYS)
        val tomorrowStart = todayStart.plusDays(1)

        // A mark counts only if it is USED, has a non-null scheduleId, matches the event's
        // prescription and schedule, and has a timestamp strictly inside today. A null timestamp
        // is ignored, and a mark made exactly at midnight does not count.
        val userHasMark = marks.any { mark ->
            val createdAt = mark.markTimestamp
                ?.run(::Timestamp)
                ?.toInstant()
                ?: return@any false
            mark.prescriptionId == event.prescriptionId &&
                    mark.scheduleId != null &&
                    mark.scheduleId == event.scheduleId &&
                    mark.mark == MarkAction.USED &&
                    createdAt.isAfter(todayStart.toInstant()) &&
                    createdAt.isBefore(tomorrowStart.toInstant())
        }

        // An event is pending when no mark exists, its time of day has been reached, and its date
        // falls within today.
        return !userHasMark &&
                useTimeAfterMidnight <= timeAfterMidnight &&
                (event.useDateTime.isEqual(todayStart) || event.useDateTime.isAfter(todayStart)) &&
                event.useDateTime.isBefore(tomorrowStart)
    }

    /**
     * The schedule's subtitle replaces the prescription's short instruction when it is present.
     * useTimeMs is copied as is, and isPendingAtTime uses it to decide whether the dose is due.
     */
    fun createEvent(
        scheduleDate: ScheduleData,
        prescription: Prescription,
        date: ZonedDateTime,
        userInfo: UserData
    ): QuaneTec = QuaneTec(
        prescriptionId = prescription.id,
        scheduleId = scheduleDate.scheduleId,
        name = prescription.medicine,
        dosage = scheduleDate.subtitle ?: prescription.instructionShort,
        useDateTime = date,
        useTimeAfterMidnightMs = scheduleDate.useTimeMs,
        pid = prescription.pid,
        patientName = userInfo.getNamePatronymic()
    )
}
