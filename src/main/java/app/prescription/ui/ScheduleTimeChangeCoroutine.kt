/*
 * Records a changed schedule time for one mark as an EDIT_SCHEDULE_TIME mark and shows progress
 * while the write runs.
 */
package app.prescription.ui

import app.ext.withIO
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.domain.models.MarkAction
import ru.fenrania.jaldenia.ui.screens.prescriptions.detail.PrescriptionDetailPresenter

class ScheduleTimeChangeCoroutine(private val presenter: PrescriptionDetailPresenter, private val hours: Int, private val minutes: Int,
                                                                   private val markId: Long, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = with(presenter) {
    viewState.showProgress()
    // The offset is built from hours and minutes, for example 1 hour 30 minutes gives 90 minutes,
    // which is 5,400,000 ms.
    val timeOffset = TimeUnit.MINUTES.toMillis(hours * 60 + minutes.toLong())
    // hideProgress is reached only when createPrescriptionMark returns; if it throws, the progress
    // stays shown.
    withIO {
        getDependency().createPrescriptionMark(
            prescriptionId, markId, MarkAction.EDIT_SCHEDULE_TIME,
            changedTimeInMs = timeOffset)
    }
    viewState.hideProgress()
}
}
