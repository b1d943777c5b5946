/*
 * Drives the prescription detail screen. The first attach launches the prescription's load once;
 * every attach starts collecting intake marks, and every detach cancels that collection.
 * showSchedule turns a Prescription into sorted UiSchedule rows for the view state. The interactor
 * comes from Koin on first use, and reading the lateinit prescription before it is assigned
 * throws.
 */
package ru.fenrania.jaldenia.ui.screens.prescriptions.detail

import app.ext.launchUIWithHandler
import app.interactors.PrescriptionsInteractor
import app.prescription.ui.FunctionComparator
import app.prescription.ui.LoadPrescriptionJob
import app.prescription.ui.MarksFlowSubscribeCoroutine
import app.prescription.ui.PrescriptionDetailView
import app.prescription.ui.ScheduleComparator
import app.prescription.ui.StateErrorAction
import app.prescription.ui.UiSchedule
import kotlinx.coroutines.Job
import moxy.InjectViewState
import org.koin.core.component.get
import prescription.model.PrescriptionTime
import prescription.model.UiPrescription
import ru.fenrania.jaldenia.domain.models.Prescription
import ru.fenrania.jaldenia.domain.models.PrescriptionData
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter
import java.util.concurrent.TimeUnit

/**
 * The prescription detail screen's presenter (the tree has no copy of it; written from its callers:
 * the fragment, its binder and the `app.prescription.ui` pieces). It shows the prescription, given
 * with the screen or read from the cache by id, with its schedule, and shows it again whenever the
 * intake marks change while its view is attached (a changed reminder time or start date is stored as
 * a mark). So a detail left in the back stack under the cancellation form and the list does not
 * reload the prescription that the cancellation deleted from the cache.
 */
@InjectViewState
class PrescriptionDetailPresenter(
    @JvmField val prescriptionId: Long,
    @JvmField var prescriptionData: PrescriptionData?
) : BasePresenter<PrescriptionDetailView>() {

    /**
     * Koin is asked only on the first read of value; later reads reuse that instance.
     */
    val lazyDependency = lazy { get<PrescriptionsInteractor>() }

    /** The prescription shown (the schedule's start-date picker reads its dates). */
    lateinit var prescription: Prescription

    /** The schedule entries shown, in the order shown. */
    @JvmField
    var schedules: List<UiSchedule> = emptyList()

    fun getDependency(): PrescriptionsInteractor = lazyDependency.value

    /** The marks' collection, running from the view's attach to its detach. */
    private var marksJob: Job? = null

    @Suppress("UNCHECKED_CAST")
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs once per presenter, not once per attach, so a recreated view gets its content
        // replayed by the view state instead of a new load. Failures are handled by
        // stateErrorHandler with StateErrorAction.
        launchUIWithHandler(ErrorHandling.stateErrorHandler(this, StateErrorAction(this) as Function<Unit>), LoadPrescriptionJob(this, null))
    }

    override fun attachView(view: PrescriptionDetailView?) {
        super.attachView(view)
        // Each attach starts a new collection and keeps its Job so that detach can cancel it.
        marksJob = launchUIWithHandler(ErrorHandling.createHandler(this), MarksFlowSubscribeCoroutine(this, null))
    }

    override fun detachView(view: PrescriptionDetailView?) {
        super.detachView(view)
        // A detach with no attach before it finds marksJob null and does nothing.
        marksJob?.cancel()
    }

    /**
     * Shows [prescription] and its schedule: dated entries first, then by time of day; an entry
     * can be changed only while the prescription runs.
     */
    fun showSchedule(prescription: Prescription) {
        // Rows can be edited only while there is no history date and the prescription is not
        // cancelled, so a cancelled prescription shows every row read-only.
        val active = prescription.historyDateTime == null && !prescription.cancelled
        // A null schedule gives an empty list, so the view still gets the prescription, with no
        // rows.
        schedules = prescription.schedule.orEmpty()
            .sortedWith(FunctionComparator(ScheduleComparator.INSTANCE))
            .map { schedule ->
                val minutes = TimeUnit.MILLISECONDS.toMinutes(schedule.useTimeMs)
                // For example, a useTimeMs of 30,600,000 is 510 minutes, which gives hour 8 and
                // minute 30. The slot is the first PrescriptionTime, in declaration order, whose
                // durationMillis exceeds useTimeMs; first throws NoSuchElementException if none
                // does.
                UiSchedule(
                    schedule.scheduleId,
                    PrescriptionTime.values().first { it.durationMillis > schedule.useTimeMs },
                    (minutes / 60).toInt(), (minutes % 60).toInt(),
                    schedule.subtitle, active, schedule.dayOfWeek, schedule.date
                )
            }
        viewState.showContent(UiPrescription(prescription), schedules)
    }

    companion object {
        @JvmStatic
        fun compareTimes(first: Long, second: Long): Int = first.compareTo(second)
    }
}
