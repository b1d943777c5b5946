/*
 * Keeps a patient's prescriptions in step between the network data source and local storage. It
 * fetches active and past prescriptions, caches them with their schedules, and answers reads from
 * that cache. A user mark is first applied to the local prescription and schedule rows and queued
 * in mark storage. syncPrescriptionMarks then uploads the queue, replaces it with the server's
 * list and passes the result to a callback. syncData uses that callback to run
 * refreshPrescriptions before generating events, so the refresh follows the mark upload.
 */
package app.interactors

import app.api.PrescriptionDataSource
import app.auth.AuthUiRequestEvent
import app.storage.MarksStorageRepository
import app.storage.PrescriptionsScheduleStorage
import app.storage.PrescriptionsHistoryStorage
import app.storage.SystemStorageRepository
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.fenrania.jaldenia.domain.models.MarkAction
import ru.fenrania.jaldenia.domain.models.MarkData
import ru.fenrania.jaldenia.domain.models.Prescription
import ru.fenrania.jaldenia.domain.models.PrescriptionData
import ru.fenrania.jaldenia.domain.models.ReasonsCancellationData
import ru.fenrania.jaldenia.domain.models.ScheduleData
import ru.fenrania.jaldenia.domain.models.UpdatePrescriptionMarkForm
import ru.fenrania.jaldenia.domain.models.exceptions.AccessTokenExpiredException
import ru.fenrania.jaldenia.domain.models.toPrescription

class PrescriptionsInteractor(
    private val systemInteractor: SystemInteractor,
    val profileInteractor: ProfileInteractor,
    private val prescriptionsEventsInteractor: PrescriptionsEventsInteractor,
    val prescriptionsNetRepository: PrescriptionDataSource,
    val prescriptionsStorageRepository: PrescriptionsHistoryStorage,
    val prescriptionsScheduleStorageRepository: PrescriptionsScheduleStorage,
    private val prescriptionsMarksStorageRepository: MarksStorageRepository,
    private val systemStorageRepository: SystemStorageRepository,
    private val authUiRequestEvent: AuthUiRequestEvent,
) {
    /**
     * Returns the pair (history, current), where history holds the active prescriptions and
     * current holds the past ones. Both lists are merged, their schedules are grouped by id, and
     * the two are written together inside one runInTransaction call.
     */
    private suspend fun refreshPrescriptions(): Pair<List<Prescription>, List<Prescription>> {
        // Falls back to the cached prescriptions when the network request fails
        val history = try {
            prescriptionsNetRepository.getActivePrescriptions(
                search = null,
                pids = null,
            ).prescriptions.map { prescriptionData -> prescriptionData.toPrescription() }
        } catch (ex: Exception) {
            prescriptionsStorageRepository.getActivePrescriptions()
        }

        // A failed request here yields an empty list, so the saved set and the second element of
        // the pair then contain only the active prescriptions.
        val current = try {
            prescriptionsNetRepository.getHistoryPrescriptions()
                .prescriptions.map { history -> history.toPrescription() }
        } catch (ex: Exception) {
            listOf<Prescription>()
        }

        val prescriptions = buildList {
            addAll(history)
            addAll(current)
        }

        // Grouping happens after the merge, so a prescription id found in both lists gets the
        // schedules of both entries joined together.
        val schedules = prescriptions.groupSchedulesByPrescriptionId()

        systemStorageRepository.runInTransaction {
            prescriptionsStorageRepository.savePrescriptions(prescriptions)
            prescriptionsScheduleStorageRepository.saveSchedules(schedules)
        }

        return Pair(history, current)
    }

    /** The cached prescription [id] of the acting patient, with its schedule; null when absent. */
    suspend fun getPrescription(id: Long): Prescription? =
        prescriptionsStorageRepository.getPrescription(profileInteractor.getCurrentPid(), id)

    /**
     * Sends an EDIT_START_TIME mark straight to the network, using newStartDate as the mark
     * timestamp and the current instant as the usage time, then runs a full syncData. The mark is
     * not queued in mark storage, so a failed request throws before any sync happens.
     */
    suspend fun changePrescriptionStartDate(id: Long, newStartDate: Long) {
        val newStartDateString: String = Instant.now().toString()

        val form = UpdatePrescriptionMarkForm(
            prescriptionId = id,
            mark = MarkAction.EDIT_START_TIME,
            usageTime = newStartDateString,
            markTimestamp = newStartDate,
        )

        prescriptionsNetRepository.updatePrescriptionMark(
            form = form
        )

        syncData()
    }

    /**
     * Applies a mark's local effect, queues the mark, then syncs every queued mark and generates
     * events from the result. A missing markTimestamp defaults to the current instant in epoch
     * milliseconds, and a missing usageTime defaults to it as ISO-8601 text.
     */
    suspend fun createPrescriptionMark(
        prescriptionId: Long,
        scheduleId: Long? = null,
        action: MarkAction,
        comment: String? = null,
        reason: String? = null,
        markTimestamp: Long? = null,
        changedTimeInMs: Long? = null,
        usageTime: String? = null,
        factId: Long? = null,
    ) {
        val markTimestamp = markTimestamp ?: Instant.now().toEpochMilli()
        val usageTime = usageTime ?: Instant.now().toString()

        when {
            // Both scheduleId and changedTimeInMs must be given, or an IllegalArgumentException is
            // thrown before anything is stored. A missing schedule row is skipped, but that slot's
            // earlier marks are still removed.
            action == MarkAction.EDIT_SCHEDULE_TIME -> {
                val scheduleId = scheduleId
                    ?: throw IllegalArgumentException("scheduleId required")

                val changedTimeInMs = changedTimeInMs
                    ?: throw IllegalArgumentException("changedTimeInMs required")

                val schedule = prescriptionsScheduleStorageRepository.getSchedule(scheduleId)

                if (schedule != null) {
                    prescriptionsScheduleStorageRepository.updateSchedule(
                        schedule = schedule.copy(useTimeMs = changedTimeInMs)
                    )
                }

                prescriptionsMarksStorageRepository.removeScheduleMarks(prescriptionId, scheduleId)
            }
            // Cancelling removes the prescription from the cache at once. The mark itself is still
            // queued and sent below.
            action == MarkAction.CANCEL -> {
                prescriptionsStorageRepository.deletePrescription(prescriptionId)
            }
            action == MarkAction.USED -> {
                val pid = profileInteractor.getCurrentPid()

                val prescription = prescriptionsStorageRepository.getPrescription(pid, prescriptionId)

                // Only the first USED mark sets firstMedicationDateTime. A prescription that
                // already has one keeps its earlier time.
                if (prescription != null && prescription.firstMedicationDateTime == null) {
                    prescriptionsStorageRepository.updatePrescription(
                        prescription = prescription.copy(firstMedicationDateTime = usageTime)
                    )
                }
            }
        }

        // The queued form carries every argument, including the defaulted timestamp and usage
        // time, so the server gets the same values that were applied locally.
        val form = UpdatePrescriptionMarkForm(
            prescriptionId = prescriptionId,
            mark = action,
            usageTime = usageTime,
            markTimestamp = markTimestamp,
            comment = comment,
            reason = reason,
            scheduleId = scheduleId,
            changedTimeInMs = changedTimeInMs,
            factId = factId,
        )

        prescriptionsMarksStorageRepository.addMark(
            form = form
        )

        // Unlike syncData, this callback does not refresh prescriptions. It only generates events
        // from the synced marks.
        syncPrescriptionMarks { formList ->
            prescriptionsEventsInteractor.generateEvents(formList)
        }
    }

    /**
     * With a limit, this fetches past prescriptions using groupByDate = limit and stringLength
     * 100, caches them with their schedules, and returns the whole cached history for the current
     * pid, which can include older entries. Without a limit, it reads only the cache and sorts it
     * by newest start date first.
     */
    suspend fun getHistoryPrescriptions(limit: Int?): List<Prescription> {
        return if (limit != null) {
            val stringLength = 100

            val history =
                prescriptionsNetRepository.getHistoryPrescriptions(
                    groupByDate = limit,
                    stringLength = stringLength,
                ).prescriptions.map { history -> history.toPrescription() }

            val schedules = history.groupSchedulesByPrescriptionId()

            systemStorageRepository.runInTransaction {
                prescriptionsStorageRepository.savePrescriptions(history)
                prescriptionsScheduleStorageRepository.saveSchedules(schedules)
            }

            // This branch returns the cached history in stored order, without sorting.
            prescriptionsStorageRepository.getHistoryPrescriptions(
                pid = profileInteractor.getCurrentPid(),
            )
        } else {
            prescriptionsStorageRepository.getHistoryPrescriptions(
                pid = profileInteractor.getCurrentPid(),
            )
                .sortedByDescending { prescription -> prescription.startDateTimeByPatient }
        }
    }

    /**
     * Maps each queued form to MarkData, leaving out comment, reason and changedTimeInMs.
     */
    suspend fun getMarks(): List<MarkData> {
        return prescriptionsMarksStorageRepository.getMarks().map { form ->
            MarkData(
                prescriptionId = form.prescriptionId,
                mark = form.mark,
                usageTime = form.usageTime,
                scheduleId = form.scheduleId,
                markTimestamp = form.markTimestamp,
                factId = form.factId,
            )
        }
    }

    /**
     * Applies the same mapping as getMarks to each emission of the storage flow, so collectors see
     * the queue again after addMark or saveMarks.
     */
    fun getMarksCacheFlow(): Flow<List<MarkData>> {
        return prescriptionsMarksStorageRepository.getMarksFlow()
            .map { list ->
                list.map { form ->
                    MarkData(
                        prescriptionId = form.prescriptionId,
                        mark = form.mark,
                        usageTime = form.usageTime,
                        scheduleId = form.scheduleId,
                        markTimestamp = form.markTimestamp,
                        factId = form.factId,
                    )
                }
            }
    }

    /**
     * Returns the cached reasons and link only when both are present. An empty reason set or a
     * missing link triggers a network fetch, which also refills the cache, and any failure there
     * reaches the caller.
     */
    suspend fun getReasonsCancellation(): ReasonsCancellationData {
        val reasons = prescriptionsStorageRepository.getCancellationReasons()
        val cancelAgreementLink = prescriptionsStorageRepository.getCancelAgreementLink()

        return when {
            reasons.isEmpty() || cancelAgreementLink == null -> {
                syncReasonsCancellation()
            }
            else -> {
                ReasonsCancellationData(
                    cancelAgreementLink = cancelAgreementLink,
                    reasons = reasons.toList(),
                )
            }
        }
    }

    /**
     * The network search covers the given pids, but only results whose pid matches the acting
     * patient are kept, so other pids in the set never appear. Nothing is cached.
     */
    suspend fun searchActivePrescriptions(
        search: String,
        pids: Set<String>,
    ): List<PrescriptionData> {
        val pid = profileInteractor.getCurrentPid()

        return prescriptionsNetRepository.getActivePrescriptions(
            search = search,
            pids = pids,
        )
            .prescriptions
            .filter { prescription -> prescription.pid == pid }
    }

    /**
     * Passes the arguments straight to the network and returns the raw results, with no caching
     * and no pid filtering.
     */
    suspend fun searchHistoryPrescriptions(
        search: String?,
        pids: Set<String>?,
        limit: Int?,
    ): List<PrescriptionData> {
        val stringLength = 100

        return prescriptionsNetRepository.getHistoryPrescriptions(
            search = search,
            pids = pids,
            groupByDate = limit,
            stringLength = stringLength,
        ).prescriptions
    }

    /**
     * Does nothing when there is no current user.
     */
    suspend fun syncData() {
        profileInteractor.getCurrentUser() ?: return

        syncPrescriptionMarks { formList ->
            refreshPrescriptions()
            prescriptionsEventsInteractor.generateEvents(formList)
        }
    }

    /**
     * Uploads all queued marks, replaces the queue with the marks the server returns, then calls
     * sync with the queue as read back from storage.
     */
    private suspend fun syncPrescriptionMarks(sync: suspend (List<UpdatePrescriptionMarkForm>) -> Unit) {
        val marks = prescriptionsMarksStorageRepository.getMarks()

        try {
            val marksData: List<MarkData> = prescriptionsNetRepository.syncMarks(
                marks = marks,
            ).marks

            val formList: List<UpdatePrescriptionMarkForm> = marksData.map { data ->
                UpdatePrescriptionMarkForm(
                    prescriptionId = data.prescriptionId,
                    mark = data.mark,
                    usageTime = data.usageTime,
                    markTimestamp = data.markTimestamp,
                    scheduleId = data.scheduleId,
                    factId = data.factId,
                )
            }

            prescriptionsMarksStorageRepository.saveMarks(
                prescriptions = formList
            )

            val markList: List<UpdatePrescriptionMarkForm> =
                prescriptionsMarksStorageRepository.getMarks()

            sync(markList)
        } catch (ex: Exception) {
            // An expired token requests a new login; any other failure continues with the local marks
            when (ex) {
                is AccessTokenExpiredException -> {
                    // On an expired token, sync is not called, and since saveMarks never ran, the
                    // queued marks stay stored for a later attempt.
                    systemInteractor.clearCurrentSession()
                    authUiRequestEvent(Unit)
                }
                else -> {
                    // On any other failure, sync gets the queue as it was read before the upload,
                    // so syncData still refreshes prescriptions, falling back to the cache.
                    sync(marks)
                }
            }
        }
    }

    /**
     * Fetches the reasons and the agreement link and caches both. The reasons are stored as a set,
     * so duplicates collapse in storage, while the returned data keeps them.
     */
    suspend fun syncReasonsCancellation(): ReasonsCancellationData {
        val reasonsData: ReasonsCancellationData =
            prescriptionsNetRepository.getReasonsCancellation()

        prescriptionsStorageRepository.saveCancelAgreementLink(reasonsData.cancelAgreementLink)
        prescriptionsStorageRepository.saveCancellationReasons(reasonsData.reasons.toSet())

        return reasonsData
    }

    /**
     * Builds a map from prescription id to schedules and skips prescriptions whose schedule is
     * null, so those ids get no key. Entries that share an id have their schedule lists joined in
     * input order: two entries with id 7 and schedules [a] and [b] give 7 -> [a, b].
     */
    fun List<Prescription>.groupSchedulesByPrescriptionId(): Map<Long, List<ScheduleData>> {
        val map: MutableMap<Long, MutableList<Prescription>> = mutableMapOf()

        for (prescription in this
            .filter { prescription -> prescription.schedule != null }
        ) {
            map.getOrPut(prescription.id) { mutableListOf() }.add(prescription)
        }

        return map.mapValues { prescriptions ->
            prescriptions
                .value
                .flatMap { prescription -> prescription.schedule!! }
                .toList()
        }
    }
}
